// Stand-in for the runtime's protocol helpers: only what this library calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message that a failed response carries. */
public data class ErrorDetails(public val code: String?, public val message: String?)

/** Base of the service's exceptions: holds what setAseErrorMetadata records. */
public open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var response: HttpResponse? = null
        internal set
}

/** The same response with the payload as its body. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

public fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    this.response = response
    if (errorDetails != null) {
        errorCode = errorDetails.code
        errorMessage = errorDetails.message
    }
}
