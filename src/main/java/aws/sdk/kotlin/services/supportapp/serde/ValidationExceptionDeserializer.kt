/*
 * Turns an error payload into a ValidationException with the message read by
 * deserializeErrorMessage. The message stays null when no payload is given, and correctErrors
 * leaves the builder as it is.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        return ValidationException.Builder().apply {
            if (payload != null) {
                message = deserializeErrorMessage(payload)
            }
            correctErrors()
        }.build()
    }
}
