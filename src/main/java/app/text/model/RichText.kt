package app.text.model

/**
 * Text made of spans, each styled by its own attributes.
 */
class RichText(@JvmField val spans: List<RichTextSpan>)

/**
 * A run of text and the attributes that style the whole run.
 */
class RichTextSpan(@JvmField val text: String, @JvmField val attributes: List<TextAttribute>)

/**
 * One styling of a span.
 */
interface TextAttribute


data class StyleAttribute(@JvmField val style: spans.TextStyle) : TextAttribute

object UnderlineAttribute : TextAttribute

object StrikethroughAttribute : TextAttribute

data class RgbColorAttribute(@JvmField val color: Int) : TextAttribute

data class ThemeColorAttribute(@JvmField val color: spans.AccentColor) : TextAttribute
