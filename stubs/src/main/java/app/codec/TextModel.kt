// Stand-in for Compose's annotated-text model as app.codec names it: annotation ranges and their kinds, tags, links, paragraph and span styles; UrlLink and LinkStyles are the text package's types.
package app.codec

import font.FontSlant
import font.FontSynthesisFlags
import font.FontWeightValue
import graphics.TextShadow
import intl.TextLocaleList
import textstyle.BaselineOffset
import textstyle.IndentSpec
import textstyle.LineHeightRule
import textstyle.TextDecorationSpec
import textstyle.TextGeometry
import textstyle.TextMotionSpec

typealias UrlLink = text.UrlLink

typealias LinkStyles = text.LinkStyleSet

/** The kinds of annotation a range can hold, in the order their saved ordinal names them. */
enum class AnnotationType { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

data class AnnotatedRange(val item: Any, val start: Int, val end: Int, val tag: String)

data class VerbatimTag(val verbatim: String)

data class UrlTag(val url: String)

data class StringTag(val value: String)

data class ClickableLink(val tag: String, val styles: LinkStyles?)

data class PlatformAttributes(val includeFontPadding: Boolean)

data class SupportMode(@JvmField val value: Int)

data class ParagraphAttributes(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: IndentSpec?,
    val platformStyle: PlatformAttributes?,
    val lineHeightStyle: LineHeightRule?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: TextMotionSpec?,
)

data class SpanAttributes(
    val color: Long,
    val fontSize: Long,
    val fontWeight: FontWeightValue?,
    val fontStyle: FontSlant?,
    val fontSynthesis: FontSynthesisFlags?,
    val fontFamily: Any?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineOffset?,
    val textGeometricTransform: TextGeometry?,
    val localeList: TextLocaleList?,
    val background: Long,
    val textDecoration: TextDecorationSpec?,
    val shadow: TextShadow?,
)
