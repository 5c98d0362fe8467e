package rxfunc

/**
 * Takes one value.
 */
interface Consumer2 {
    fun accept(o3: Any)
}
