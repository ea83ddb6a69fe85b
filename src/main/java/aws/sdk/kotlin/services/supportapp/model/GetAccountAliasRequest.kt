package aws.sdk.kotlin.services.supportapp.model

/** The operation takes no input. */
public class GetAccountAliasRequest
