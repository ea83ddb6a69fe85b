/*
 * Encodes a delete-Slack-channel request as a JSON object body with two string members, channelId
 * and teamId. The field descriptors are built fresh on each call and registered in an object
 * descriptor. The same descriptor instances are then used again to write the values, so they must
 * match in both steps.
 */
package aws.sdk.kotlin.services.supportapp.serde

import aws.sdk.kotlin.services.supportapp.model.DeleteSlackChannelConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteSlackChannelConfigurationOperationBody(context: ExecutionContext, input: DeleteSlackChannelConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANNELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelId"))
    val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("teamId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELID_DESCRIPTOR)
        field(TEAMID_DESCRIPTOR)
    }

    // Values are written in descriptor order: channelId first, then teamId.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CHANNELID_DESCRIPTOR, input.channelId)
        field(TEAMID_DESCRIPTOR, input.teamId)
    }

    return serializer.toByteArray()
}
