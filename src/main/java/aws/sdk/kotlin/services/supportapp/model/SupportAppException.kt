package aws.sdk.kotlin.services.supportapp.model

import aws.smithy.kotlin.runtime.awsprotocol.AwsServiceException

/** Base of every exception that the service's operations throw. */
public open class SupportAppException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)
