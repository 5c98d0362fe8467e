// Stand-in for a Compose node that can be told to refresh itself.
package app.ui

fun interface UiNode {
    fun refresh()
}
