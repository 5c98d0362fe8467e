package async

/** The coroutine a task's result resumes: kotlinx's CancellableContinuation. */
typealias TaskContinuation = kotlinx.coroutines.CancellableContinuation<Any?>
