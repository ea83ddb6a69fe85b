/*
 * Builds a ResourceNotFoundException from an error payload. deserializeErrorMessage supplies the
 * message, a null payload leaves it null, and correctErrors returns the builder unchanged before
 * build. The context and call are not read.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        return ResourceNotFoundException.Builder().apply {
            if (payload != null) {
                message = deserializeErrorMessage(payload)
            }
            correctErrors()
        }.build()
    }
}
