/*
 * Reads the account-alias response. Failures are redirected to throwGetAccountAliasError. A
 * success body, when present, is parsed into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.GetAccountAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetAccountAliasOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountAliasResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetAccountAliasError(context, call, payload)
        }

        return GetAccountAliasResponse.Builder().apply {
            // A null payload leaves accountAlias unset; only non-null bytes are passed to
            // deserializeGetAccountAliasOperationBody.
            if (payload != null) {
                deserializeGetAccountAliasOperationBody(this, payload)
            }
            correctErrors()
        }.build()
    }
}
