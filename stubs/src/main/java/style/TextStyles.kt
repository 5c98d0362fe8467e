// Stand-in for Compose's paragraph and span style values (short package): BaselineShift, TextDecoration, TextGeometricTransform, TextIndent.
package style

data class BaselineOffset(val multiplier: Float)

data class Decoration(val mask: Int)

data class GeometricTransform(val scaleX: Float, val skewX: Float)

/** First-line and rest-line indents as packed text sizes. */
data class Indent(val firstLine: Long, val restLine: Long)
