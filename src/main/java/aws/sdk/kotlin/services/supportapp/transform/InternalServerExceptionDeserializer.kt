package aws.sdk.kotlin.services.supportapp.transform

import aws.sdk.kotlin.services.supportapp.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServerException {
        val builder = InternalServerException.Builder()
        // This deserializer reads the body itself, so it expects a response whose body can still
        // be read.
        val payload = call.response.body.readAll()
        // A null payload skips parsing and leaves message unset.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        // Runs on every path, including when no body was parsed, before build.
        builder.correctErrors()
        return builder.build()
    }
}

    internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
        }

        // Only message is kept; other fields are skipped, and the loop stops when the object has
        // no more fields.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when(findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
