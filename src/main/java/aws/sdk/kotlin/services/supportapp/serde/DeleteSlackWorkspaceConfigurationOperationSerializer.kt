/*
 * Builds the HTTP request for deleting a Slack workspace configuration: a POST to a fixed control
 * path. Its JSON body comes from serializeDeleteSlackWorkspaceConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackWorkspaceConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSlackWorkspaceConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSlackWorkspaceConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSlackWorkspaceConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/control/delete-slack-workspace-configuration"
        val payload = serializeDeleteSlackWorkspaceConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is non-empty, and setMissing leaves any
        // existing Content-Type header untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
