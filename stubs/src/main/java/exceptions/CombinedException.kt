// Stand-in for RxJava's CompositeException under another name: several errors as one (the first is the cause, the rest are suppressed).
package exceptions

class CombinedException(vararg errors: Throwable?) : RuntimeException(errors.filterNotNull().size.toString() + " exceptions occurred.", errors.filterNotNull().firstOrNull()) {
    @JvmField val exceptions: List<Throwable> = errors.filterNotNull()

    init {
        exceptions.drop(1).forEach { addSuppressed(it) }
    }
}
