@file:JvmName("Lists")

package commonutil

/**
 * A new list holding the items of [first] followed by those of [rest].
 */
fun <T> TextUtils2(first: List<T>, rest: Array<out T>): List<T> {
    val joined = ArrayList<T>(first.size + rest.size)
    joined.addAll(first)
    joined.addAll(rest)
    return joined
}
