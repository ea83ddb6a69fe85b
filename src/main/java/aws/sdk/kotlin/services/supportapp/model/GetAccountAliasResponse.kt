package aws.sdk.kotlin.services.supportapp.model

public class GetAccountAliasResponse private constructor(builder: Builder) {
    public val accountAlias: String? = builder.accountAlias

    public class Builder {
        public var accountAlias: String? = null

        // No member is required, so there is nothing to correct.
        internal fun correctErrors(): Builder = this

        public fun build(): GetAccountAliasResponse = GetAccountAliasResponse(this)
    }
}
