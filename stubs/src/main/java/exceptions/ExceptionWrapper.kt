// Stand-in for the Stripe SDK's StripeException wrapping: any throwable as a Stripe exception (one already wrapped is kept).
package exceptions

class ExceptionWrapper(cause: Throwable) : Exception(cause.message, cause) {
    companion object {
        @JvmStatic
        fun wrap(error: Throwable): ExceptionWrapper = error as? ExceptionWrapper ?: ExceptionWrapper(error)
    }
}
