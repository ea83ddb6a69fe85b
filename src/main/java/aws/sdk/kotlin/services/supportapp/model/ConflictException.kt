package aws.sdk.kotlin.services.supportapp.model

public class ConflictException private constructor(builder: Builder) : SupportAppException(builder.message) {
    public class Builder {
        public var message: String? = null

        // No member is required, so there is nothing to correct.
        internal fun correctErrors(): Builder = this

        public fun build(): ConflictException = ConflictException(this)
    }
}
