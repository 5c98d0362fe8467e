// Stand-in for Compose's BringIntoViewSpec (short package): how a scrollable brings a child into view; the default one, and the pivot one used on TV.
package gestures

interface ScrollIntoViewSpec

class DefaultScrollIntoView private constructor() : ScrollIntoViewSpec {
    companion object {
        @JvmField
        val instance = DefaultScrollIntoView()
    }
}

class PivotScrollIntoView private constructor() : ScrollIntoViewSpec {
    companion object {
        @JvmField
        val instance = PivotScrollIntoView()
    }
}
