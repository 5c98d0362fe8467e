package errors

/** Takes errors to report. */
interface ErrorSink {
    fun report(error: Throwable)
}
