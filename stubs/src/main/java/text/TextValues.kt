// Stand-in for Compose's text values (short package): AnnotatedString, TextRange, link styles and URL link, an interval; the span style is app.codec.SpanAttributes.
package text

/** A text with its annotations (null when it has none). */
data class AnnotatedText(val annotations: List<*>?, val text: String)

/** A selection range, start and end packed in one long. */
data class TextSelectionRange(val packed: Long)

/** A span style: the same type as app.codec.SpanAttributes. */
typealias SpanStyleSpec = app.codec.SpanAttributes

/** The styles of a link: plain, focused, hovered, pressed. */
data class LinkStyleSet(val style: SpanStyleSpec?, val focused: SpanStyleSpec?, val hovered: SpanStyleSpec?, val pressed: SpanStyleSpec?)

data class UrlLink(val url: String, val styles: LinkStyleSet?)

open class TextInterval(@JvmField val start: Int, @JvmField val end: Int)

object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
