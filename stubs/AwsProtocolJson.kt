// Stand-in for the runtime's restJson1 error parsing: only what this library calls, handed on to Gson.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.JsonObject
import com.google.gson.JsonParser

public object RestJsonErrorDeserializer {
    /**
     * The code is the X-Amzn-ErrorType header, else the body's "code", else its "__type", trimmed to
     * the bare name; the message is the body's "message" or "Message". Throws when a non-empty body
     * is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) JsonObject() else JsonParser.parseString(payload.decodeToString()).asJsonObject
        fun string(key: String) = body.get(key)?.takeUnless { it.isJsonNull }?.asString
        val code = headers["X-Amzn-ErrorType"] ?: string("code") ?: string("__type")
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), string("message") ?: string("Message"))
    }
}
