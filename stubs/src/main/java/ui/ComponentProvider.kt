// Stand-in for a dependency-injection provider: hands out the component when asked.
package ui

fun interface ComponentProvider {
    fun get(): Any?
}
