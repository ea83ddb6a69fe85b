// Stand-in for the runtime's HTTP package: only what this library calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are looked up case-insensitively. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the value only when the header is not present yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

public data class HttpCall(public val response: HttpResponse)
