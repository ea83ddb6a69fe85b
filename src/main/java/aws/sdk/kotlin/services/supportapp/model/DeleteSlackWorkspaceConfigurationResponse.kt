/*
 * Empty result of a workspace-configuration deletion, made only through its builder, whose
 * correctErrors has nothing to correct.
 */
package aws.sdk.kotlin.services.supportapp.model

/** The operation returns no members. */
public class DeleteSlackWorkspaceConfigurationResponse private constructor() {
    public class Builder {
        internal fun correctErrors(): Builder = this

        public fun build(): DeleteSlackWorkspaceConfigurationResponse = DeleteSlackWorkspaceConfigurationResponse()
    }
}
