package rxfunc

/**
 * Turns one value into another.
 */
interface Mapper {
    fun apply(o3: Any): Any
}
