/*
 * Turns an error payload into a ConflictException whose message comes from
 * deserializeErrorMessage. The message stays null when there is no payload, and neither the call
 * nor the context is read.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        return ConflictException.Builder().apply {
            if (payload != null) {
                message = deserializeErrorMessage(payload)
            }
            correctErrors()
        }.build()
    }
}
