/*
 * Builds an AccessDeniedException from an error payload, taking its message from
 * deserializeErrorMessage. A null payload leaves the message null, and correctErrors runs before
 * build but changes nothing. The context and call are not read.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        return AccessDeniedException.Builder().apply {
            if (payload != null) {
                message = deserializeErrorMessage(payload)
            }
            correctErrors()
        }.build()
    }
}
