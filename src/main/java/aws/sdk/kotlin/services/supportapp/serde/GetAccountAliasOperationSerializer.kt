/*
 * Builds the get-account-alias request as a bare POST to a fixed control path.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountAliasOperationSerializer : HttpSerializer.NonStreaming<GetAccountAliasRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccountAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/control/get-account-alias"
        // The input is not read, so no body or Content-Type header is set.
        return builder
    }
}
