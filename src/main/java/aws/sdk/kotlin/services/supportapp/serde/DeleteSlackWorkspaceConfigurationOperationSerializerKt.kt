/*
 * Writes the delete-Slack-workspace request as a JSON object holding only the string member
 * teamId.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackWorkspaceConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteSlackWorkspaceConfigurationOperationBody(context: ExecutionContext, input: DeleteSlackWorkspaceConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("teamId"))
    // The object descriptor lists teamId so that serializeStruct knows the struct's members; the
    // same TEAMID_DESCRIPTOR instance must be passed to field below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEAMID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TEAMID_DESCRIPTOR, input.teamId)
    }

    // The returned bytes are the JSON text accumulated by serializeStruct.
    return serializer.toByteArray()
}
