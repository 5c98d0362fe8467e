// Stand-in for Firebase components' Provider: gives its value when asked.
package app.components

fun interface ValueSource {
    fun get(): Any?
}
