// Example: encodes two requests, then decodes two responses that it builds itself in the service's place.
package aws.sdk.kotlin.services.supportapp.example

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackWorkspaceConfigurationRequest
import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasRequest
import aws.sdk.kotlin.services.supportapp.model.SupportAppException
import aws.sdk.kotlin.services.supportapp.serde.DeleteSlackWorkspaceConfigurationOperationDeserializer
import aws.sdk.kotlin.services.supportapp.serde.DeleteSlackWorkspaceConfigurationOperationSerializer
import aws.sdk.kotlin.services.supportapp.serde.GetAccountAliasOperationDeserializer
import aws.sdk.kotlin.services.supportapp.serde.GetAccountAliasOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Encodes both requests and prints each one, then decodes a 200 response for the alias and a 400
 * response for the workspace deletion, and prints the alias and the caught error.
 */
fun main() {
    // One context serves every call below; it is only handed on to the serializers and
    // deserializers.
    val context = ExecutionContext()
    show(GetAccountAliasOperationSerializer().serialize(context, GetAccountAliasRequest()))
    show(DeleteSlackWorkspaceConfigurationOperationSerializer().serialize(context, DeleteSlackWorkspaceConfigurationRequest(teamId = "T123")))

    val alias = """{"accountAlias":"my-alias"}""".toByteArray()
    // Status 200 takes the success path; the response has default empty headers and body, so the
    // alias can come only from the payload argument.
    val ok = GetAccountAliasOperationDeserializer().deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200))), alias)
    println("alias: ${ok.accountAlias}")

    // The 400 response below has no X-Amzn-ErrorType header, so this body is the only place that
    // names the error.
    val error = """{"code":"ValidationException","message":"teamId is invalid"}""".toByteArray()
    try {
        DeleteSlackWorkspaceConfigurationOperationDeserializer().deserialize(context, HttpCall(HttpResponse(HttpStatusCode(400))), error)
    } catch (e: SupportAppException) {
        // Catching the base class covers whichever subclass the deserializer throws; simpleName
        // shows which one it was.
        println("error: ${e::class.simpleName}: ${e.message} (code ${e.errorCode})")
    }
}

private fun show(request: HttpRequestBuilder) {
    // Only a Bytes body has content to print; an Empty body, which fromBytes gives for null or
    // zero-length bytes, prints "(none)".
    val body = (request.body as? HttpBody.Bytes)?.bytes?.decodeToString() ?: "(none)"
    println("${request.method} ${request.url.path.encoded} Content-Type: ${request.headers["Content-Type"] ?: "(none)"} body: $body")
}
