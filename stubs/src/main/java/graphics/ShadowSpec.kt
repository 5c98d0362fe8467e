// Stand-in for Compose's text Shadow: packed colour, packed offset and blur radius.
package graphics

data class ShadowSpec(val color: Long, val offset: Long, val blurRadius: Float)
