package functional

/**
 * Says whether a value passes.
 */
fun interface Filter<T> {
    fun test(value: T): Boolean
}
