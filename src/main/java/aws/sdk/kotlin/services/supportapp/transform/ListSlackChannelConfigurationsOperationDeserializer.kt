/*
 * Turns a ListSlackChannelConfigurations HTTP response into a response object: a non-success
 * status goes to the error function, otherwise the body's fields fill a builder that is corrected
 * and built.
 */
package aws.sdk.kotlin.services.supportapp.transform

import aws.sdk.kotlin.services.supportapp.model.ListSlackChannelConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSlackChannelConfigurationsOperationDeserializer : HttpDeserialize<ListSlackChannelConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListSlackChannelConfigurationsResponse {
        val response = call.response
        // Nothing below checks the status again, so if the error function returned, the error body
        // would be read as a success body.
        if(!response.status.isSuccess()) throwListSlackChannelConfigurationsError(context, call)

        val builder = ListSlackChannelConfigurationsResponse.Builder()
        val payload = response.body.readAll()
        // With a null body the builder keeps its defaults, and correctErrors and build still run.
        if (payload != null) {
            deserializeListSlackChannelConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
