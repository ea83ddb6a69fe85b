// Stand-in for the runtime's JSON serde package: only what this library calls, handed on to Gson.
package aws.smithy.kotlin.runtime.serde.json

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

/** The key a field has in a JSON object. */
public class JsonSerialName(public val name: String)

public class JsonSerializer {
    private val out = StringWriter()
    internal val writer = JsonWriter(out)

    public fun toByteArray(): ByteArray {
        writer.flush()
        return out.toString().toByteArray()
    }
}

public class JsonDeserializer(payload: ByteArray) {
    internal val reader = JsonReader(payload.inputStream().reader())
}
