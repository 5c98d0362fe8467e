// Stand-in for a library's Consumer under a short name: takes one value.
package consumers

interface Consumer2<T> {
    fun accept(value: T)
}
