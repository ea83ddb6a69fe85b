/*
 * Turns an HTTP response for the delete-Slack-workspace operation into a response object. Failures
 * are handed to the matching error function, which always throws.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackWorkspaceConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSlackWorkspaceConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSlackWorkspaceConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSlackWorkspaceConfigurationResponse {
        val response = call.response
        // Any non-success status goes to throwDeleteSlackWorkspaceConfigurationError, whose
        // Nothing return type means the code below runs only on success.
        if (!response.status.isSuccess()) {
            throwDeleteSlackWorkspaceConfigurationError(context, call, payload)
        }

        // The success response has no fields, so the payload is never read; the builder is only
        // corrected and built.
        return DeleteSlackWorkspaceConfigurationResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
