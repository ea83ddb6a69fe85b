/*
 * Turns a channel-deletion request into a POST to a fixed path.
 * serializeDeleteSlackChannelConfigurationOperationBody builds the JSON body, and the context is
 * handed on to it.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackChannelConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSlackChannelConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSlackChannelConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSlackChannelConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Fixed path; all input goes in the JSON body.
        builder.url.path.encoded = "/control/delete-slack-channel-configuration"
        val payload = serializeDeleteSlackChannelConfigurationOperationBody(context, input)
        // fromBytes turns null or zero-length bytes into HttpBody.Empty, and the check below
        // relies on that.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present; an empty body gets no header, so
            // no content type is claimed for a request without content.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
