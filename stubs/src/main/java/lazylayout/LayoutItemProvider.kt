// Stand-in for Compose's LazyLayoutItemProvider: the items a lazy layout shows.
package lazylayout

interface LayoutItemProvider {
    val itemCount: Int
}
