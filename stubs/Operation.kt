// Stand-in for the runtime's operation package: only what this library calls.
package aws.smithy.kotlin.runtime.operation

/** The context an operation runs in; the serde code hands it on and reads nothing from it. */
public class ExecutionContext
