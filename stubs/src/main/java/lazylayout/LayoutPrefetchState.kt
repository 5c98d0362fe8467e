// Stand-in for Compose's LazyLayoutPrefetchState: the indexes scheduled for prefetch.
package lazylayout

class LayoutPrefetchState {
    @JvmField val scheduled = LinkedHashSet<Int>()
}
