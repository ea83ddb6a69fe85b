// Stand-in for the runtime's serde package: only what this library calls, JSON alone.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

public enum class SerialKind { String }

public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /** The field's place in its object descriptor. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public class StructSerializer internal constructor(private val writer: JsonWriter) {
    /** Writes the field under its serial name; a null value is left out. */
    public fun field(descriptor: SdkFieldDescriptor, value: String?) {
        if (value != null) writer.name(descriptor.serialName.name).value(value)
    }
}

public fun JsonSerializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    writer.beginObject()
    StructSerializer(writer).block()
    writer.endObject()
}

public class StructDeserializer internal constructor(private val reader: JsonReader, private val descriptor: SdkObjectDescriptor) {
    /** The index of the next key's descriptor, one past the last index for a key no descriptor names, null at the object's end. */
    public fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null
        val name = reader.nextName()
        return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: descriptor.fields.size
    }

    public fun deserializeString(): String = reader.nextString()

    public fun skipValue() {
        reader.skipValue()
    }
}

public fun JsonDeserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: StructDeserializer.() -> Unit) {
    reader.beginObject()
    StructDeserializer(reader, descriptor).block()
    reader.endObject()
}
