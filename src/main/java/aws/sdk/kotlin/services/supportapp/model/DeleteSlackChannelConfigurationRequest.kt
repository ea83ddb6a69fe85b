/*
 * Input for deleting one Slack channel configuration; both members are optional.
 */
package aws.sdk.kotlin.services.supportapp.model

public class DeleteSlackChannelConfigurationRequest(public val channelId: String? = null, public val teamId: String? = null)
