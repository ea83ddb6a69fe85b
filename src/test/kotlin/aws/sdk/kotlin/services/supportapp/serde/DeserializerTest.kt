/*
 * Checks how operation deserializers turn HTTP calls into responses or exceptions. For workspace
 * deletion, each known error code must map to its exception class with its message and code, and
 * unknown or unparsable errors must fall back to SupportAppException. For the account alias,
 * unknown keys must be skipped and only InternalServerException gets its own class. Each case
 * builds its call with call(), which can carry an error-type header, and passes the body as raw
 * bytes.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.AccessDeniedException
import aws.sdk.kotlin.services.supportapp.model.ConflictException
import aws.sdk.kotlin.services.supportapp.model.InternalServerException
import aws.sdk.kotlin.services.supportapp.model.ResourceNotFoundException
import aws.sdk.kotlin.services.supportapp.model.SupportAppException
import aws.sdk.kotlin.services.supportapp.model.ValidationException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class DeserializerTest {
    private val context = ExecutionContext()

    /**
     * When errorType is given it goes into the X-Amzn-ErrorType header; the response body stays
     * empty, because the tests pass the payload separately.
     */
    private fun call(status: Int, errorType: String? = null): HttpCall {
        val headers = Headers().apply { if (errorType != null) this["X-Amzn-ErrorType"] = errorType }
        return HttpCall(HttpResponse(HttpStatusCode(status), headers))
    }

    private fun deleteWorkspace(call: HttpCall, body: String) =
        DeleteSlackWorkspaceConfigurationOperationDeserializer().deserialize(context, call, body.toByteArray())

    @Test
    fun deleteSlackWorkspaceConfigurationSucceedsOn2xx() {
        assertNotNull(deleteWorkspace(call(200), "{}"))
    }

    @Test
    fun deleteSlackWorkspaceConfigurationMapsEachErrorCode() {
        val expected = mapOf(
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ConflictException" to ConflictException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for ((code, type) in expected) {
            val e = assertFailsWith<SupportAppException> {
                // The header value has a colon and a suffix after the code, and the errorCode
                // assertion expects only the part before the colon.
                deleteWorkspace(call(400, "$code:http://internal.example/"), """{"message":"no $code"}""")
            }
            assertEquals(type, e::class)
            assertEquals("no $code", e.message)
            assertEquals(code, e.errorCode)
        }
    }

    @Test
    fun deleteSlackWorkspaceConfigurationFallsBackForUnknownOrUnparsableErrors() {
        val unknown = assertFailsWith<SupportAppException> {
            // There is no header here, so the code must come from __type with its "ns#" prefix
            // dropped, giving ThrottledException, which no subclass matches.
            deleteWorkspace(call(500), """{"__type":"ns#ThrottledException","message":"slow down"}""")
        }
        assertEquals(SupportAppException::class, unknown::class)
        assertEquals("slow down", unknown.message)
        assertEquals("ThrottledException", unknown.errorCode)

        // A body that is not JSON must still produce a SupportAppException, with a fixed message,
        // the parse failure as its cause and no error code.
        val unparsable = assertFailsWith<SupportAppException> { deleteWorkspace(call(502), "<html>bad gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", unparsable.message)
        assertNotNull(unparsable.cause)
        assertNull(unparsable.errorCode)
    }

    @Test
    fun getAccountAliasReadsAliasAndSkipsUnknownKeys() {
        val deserializer = GetAccountAliasOperationDeserializer()
        val response = deserializer.deserialize(context, call(200), """{"accountAlias":"my-alias","other":1}""".toByteArray())
        assertEquals("my-alias", response.accountAlias)
        // A null payload must give a response whose alias is null, not an exception.
        assertNull(deserializer.deserialize(context, call(200), null).accountAlias)
    }

    @Test
    fun getAccountAliasMapsOnlyInternalServerException() {
        val deserializer = GetAccountAliasOperationDeserializer()
        val body = """{"message":"down"}""".toByteArray()
        val internal = assertFailsWith<SupportAppException> { deserializer.deserialize(context, call(500, "InternalServerException"), body) }
        assertIs<InternalServerException>(internal)
        assertEquals("down", internal.message)
        // AccessDeniedException has its own class for the workspace operation but not for this
        // one, so here it falls back to the base class and keeps its code.
        val other = assertFailsWith<SupportAppException> { deserializer.deserialize(context, call(403, "AccessDeniedException"), body) }
        assertEquals(SupportAppException::class, other::class)
        assertEquals("AccessDeniedException", other.errorCode)
    }
}
