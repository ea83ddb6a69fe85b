/*
 * Input for deleting a Slack workspace configuration; teamId may be null.
 */
package aws.sdk.kotlin.services.supportapp.model

public class DeleteSlackWorkspaceConfigurationRequest(public val teamId: String? = null)
