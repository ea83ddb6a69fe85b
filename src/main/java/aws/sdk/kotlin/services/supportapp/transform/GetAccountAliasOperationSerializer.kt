/*
 * Builds the GetAccountAlias HTTP request as a POST to a fixed path; no field of the input or the
 * context is read, so every request has the same method and path and no body is set here.
 */
package aws.sdk.kotlin.services.supportapp.transform

import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccountAliasOperationSerializer : HttpSerialize<GetAccountAliasRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAccountAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/control/get-account-alias"
        }
        return builder
    }
}
