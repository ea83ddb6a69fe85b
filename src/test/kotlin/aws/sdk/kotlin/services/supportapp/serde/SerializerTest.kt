/*
 * Checks that each operation serializer produces a POST to its fixed path. Requests with members
 * must get a JSON body and Content-Type, and the member-less alias request must get no body and no
 * header.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackChannelConfigurationRequest
import aws.sdk.kotlin.services.supportapp.model.DeleteSlackWorkspaceConfigurationRequest
import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SerializerTest {
    private val context = ExecutionContext()

    private fun assertJsonPost(request: HttpRequestBuilder, path: String, body: String) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals(path, request.url.path.encoded)
        // The lowercase name still finds Content-Type because Headers compares names
        // case-insensitively.
        assertEquals("application/json", request.headers["content-type"])
        // The body is compared as a string, so key order and spacing must match exactly; a body
        // that is not Bytes fails the cast.
        assertEquals(body, (request.body as HttpBody.Bytes).bytes.decodeToString())
    }

    @Test
    fun deleteSlackWorkspaceConfigurationPostsTeamId() {
        val request = DeleteSlackWorkspaceConfigurationOperationSerializer().serialize(context, DeleteSlackWorkspaceConfigurationRequest("T123"))
        assertJsonPost(request, "/control/delete-slack-workspace-configuration", """{"teamId":"T123"}""")
    }

    @Test
    fun deleteSlackChannelConfigurationPostsChannelAndTeam() {
        val request = DeleteSlackChannelConfigurationOperationSerializer().serialize(context, DeleteSlackChannelConfigurationRequest("C01", "T01"))
        assertJsonPost(request, "/control/delete-slack-channel-configuration", """{"channelId":"C01","teamId":"T01"}""")
    }

    @Test
    fun getAccountAliasPostsWithoutBody() {
        val request = GetAccountAliasOperationSerializer().serialize(context, GetAccountAliasRequest())
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/control/get-account-alias", request.url.path.encoded)
        // HttpBody.Empty is a single object, so equality here means the serializer gave no body;
        // without a body, no Content-Type may be set.
        assertEquals(HttpBody.Empty, request.body)
        assertNull(request.headers["Content-Type"])
    }
}
