// Stand-in for Compose's lazy-layout item provider: the item keys by index (keyIndexMap) and each item's content type.
package layout

interface ItemProvider {
    val keyIndexMap: List<Any?>

    fun getContentType(index: Int): Any?
}
