/*
 * Turns a failed GetAccountAlias HTTP response into a thrown exception, and fills a response
 * builder from a successful JSON body. The error path reads the body once, parses the restJson1
 * error code from headers and body, and picks the exception type by that code. The body path walks
 * the JSON object's fields, keeping only accountAlias.
 */
package aws.sdk.kotlin.services.supportapp.transform

import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasResponse
import aws.sdk.kotlin.services.supportapp.model.SupportAppException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetAccountAliasError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes read here go back into a copy of the call, so the per-error deserializer gets the
    // same body through wrappedCall.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch(ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic exception wraps the cause,
        // with response metadata but no error details.
        val err = SupportAppException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Only "InternalServerException" has its own type; any other code, including unknown ones,
    // becomes a generic SupportAppException carrying the parsed message.
    when(errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
            err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
            throw err
        }
        else -> {
            val err = SupportAppException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
            throw err
        }
    }
}

internal fun deserializeGetAccountAliasOperationBody(builder: GetAccountAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountAlias"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTALIAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; fields not in OBJ_DESCRIPTOR are skipped so
            // extra fields don't stop parsing.
            when(findNextFieldIndex()) {
                ACCOUNTALIAS_DESCRIPTOR.index -> builder.accountAlias = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
