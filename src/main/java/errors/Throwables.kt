package errors

object Throwables {
    /**
     * The first throwable of the iterator, with every later one added to it as suppressed.
     */
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): Throwable {
        val first = iterator.next() as Throwable
        while (iterator.hasNext()) {
            first.addSuppressed(iterator.next() as Throwable)
        }
        return first
    }
}
