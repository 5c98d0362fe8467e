// Stand-in for Compose's paragraph style values (short package): TextAlign, TextDirection, Hyphens, LineBreak, LineHeightStyle and its alignment, trim and mode, TextMotion; the span style values shared with `style` are the same types.
package textstyle

data class AlignmentValue(@JvmField val value: Int)

data class DirectionValue(@JvmField val value: Int)

data class HyphenationMode(@JvmField val value: Int)

data class LineBreakMode(@JvmField val value: Int)

data class LineAlignment(@JvmField val value: Float)

data class LineTrim(@JvmField val value: Int)

data class LineMode(@JvmField val value: Int)

/** Line height style: the trim and the alignment of the line within its height. */
data class LineHeightRule(val trim: Int, val alignment: Float)

data class MotionKind(@JvmField val value: Int)

data class TextMotionSpec(val kind: Int, val subpixelTextPositioning: Boolean)

typealias BaselineOffset = style.BaselineOffset

typealias IndentSpec = style.Indent

typealias TextGeometry = style.GeometricTransform

typealias TextDecorationSpec = style.Decoration
