/*
 * Builds an InternalServerException from an error response body for the error functions that match
 * this code.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        return InternalServerException.Builder().apply {
            // With a null payload the exception is built without parsed fields. Otherwise
            // deserializeInternalServerExceptionError fills the builder first, and correctErrors
            // runs in both cases before build.
            if (payload != null) {
                deserializeInternalServerExceptionError(this, payload)
            }
            correctErrors()
        }.build()
    }
}
