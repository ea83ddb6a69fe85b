/*
 * Holds the two parsing steps for the get-account-alias operation. throwGetAccountAliasError turns
 * a failed response into an exception; it recognises only InternalServerException by code and
 * falls back to SupportAppException otherwise. deserializeGetAccountAliasOperationBody reads the
 * accountAlias string from a successful JSON body into the response builder.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasResponse
import aws.sdk.kotlin.services.supportapp.model.SupportAppException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetAccountAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the restJson1 error envelope can't be parsed, the thrown exception keeps the parse
        // failure as its cause and gets metadata without error details.
        val e = SupportAppException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Any code other than InternalServerException, such as AccessDeniedException, becomes a plain
    // SupportAppException with the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SupportAppException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetAccountAliasOperationBody(builder: GetAccountAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountAlias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTALIAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read one at a time until findNextFieldIndex returns null at the end of the
        // object, and unknown members are skipped with skipValue. For example, a body with
        // accountAlias and one extra key sets only accountAlias and does not fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTALIAS_DESCRIPTOR.index -> builder.accountAlias = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
