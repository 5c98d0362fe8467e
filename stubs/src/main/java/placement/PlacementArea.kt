// Stand-ins for Compose's Placeable and its PlacementScope (shrunk names): an item's place, set absolutely or mirrored in right-to-left layouts.
package placement

class PlaceableItem(@JvmField val width: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
}

class PlacementArea(@JvmField val density: Float, @JvmField val parentWidth: Int, @JvmField val rtl: Boolean) {
    fun toPixels(dp: Float): Int = Math.round(dp * density)

    companion object {
        @JvmStatic
        fun placeAbsolute(area: PlacementArea, item: PlaceableItem, x: Int, y: Int) {
            item.x = x
            item.y = y
        }

        @JvmStatic
        fun placeRelative(area: PlacementArea, item: PlaceableItem, x: Int, y: Int) {
            item.x = if (area.rtl) area.parentWidth - item.width - x else x
            item.y = y
        }
    }
}
