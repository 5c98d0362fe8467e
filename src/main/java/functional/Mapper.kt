package functional

/**
 * Turns one value into another.
 */
fun interface Mapper<T, R> {
    fun apply(value: T): R
}
