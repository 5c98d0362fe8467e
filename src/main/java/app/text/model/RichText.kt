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

/**
 * Named font style of a span, in the order of the app's font attributes.
 */
enum class FontStyle { BUTTON, HEADING1, HEADING2, HEADING3, HEADING4, HEADING5, PARAGRAPH, NOTICE }

/**
 * Colour of the app theme.
 */
enum class ThemeColor { PRIMARY, SECONDARY, ERROR }

data class StyleAttribute(@JvmField val style: FontStyle) : TextAttribute

object UnderlineAttribute : TextAttribute

object StrikethroughAttribute : TextAttribute

data class RgbColorAttribute(@JvmField val color: Int) : TextAttribute

data class ThemeColorAttribute(@JvmField val color: ThemeColor) : TextAttribute
