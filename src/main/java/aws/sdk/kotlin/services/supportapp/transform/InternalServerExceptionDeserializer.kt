/*
 * Builds an InternalServerException from an HTTP response; throwGetAccountAliasError calls it with
 * a call whose response carries the already-read body. Fields are filled by
 * deserializeInternalServerExceptionError, then correctErrors runs before build, even when the
 * body is null.
 */
package aws.sdk.kotlin.services.supportapp.transform

import aws.sdk.kotlin.services.supportapp.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServerException {
        val builder = InternalServerException.Builder()
        val payload = call.response.body.readAll()
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
