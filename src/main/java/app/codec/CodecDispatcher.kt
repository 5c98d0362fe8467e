/*
 * Turns saved or raw values back into runtime objects. The conversion is chosen by an integer kind
 * fixed when the instance is built. Each invoke call casts the argument to the shape its kind
 * expects, often a positional list, and rebuilds the value. Nested fields are handed to the
 * restorers held in Savers and StyleSavers. In the text-style kinds, false marks a field saved as
 * absent, which becomes null or an unspecified value. Any kind outside 0..28 wraps the argument in
 * a StateMap, and decode is a separate Base64-to-bitmap helper.
 */
package app.codec

import android.content.Context
import android.renderscript.RenderScript
import android.service.notification.StatusBarNotification
import android.util.Log
import android.view.View
import app.driver.ui3.ActionViewHolder
import app.driver.ui3.JobItemViewHolder
import app.driver.ui3.LadderViewHolder
import com.google.android.gms.internal.measurement.J0_2
import display.DisplayItem
import entries.ListEntry
import font.FontSlant
import font.FontSynthesisFlags
import font.FontWeightValue
import geometry.PackedPoint
import graphics.ColorValue
import graphics.Colors
import graphics.TextShadow
import intl.TextLocale
import intl.TextLocaleList
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import random.RandomSource
import state.StateMap
import tasks.HandlerElement
import tasks.WorkElement
import textstyle.AlignmentValue
import textstyle.BaselineOffset
import textstyle.DirectionValue
import textstyle.HyphenationMode
import textstyle.IndentSpec
import textstyle.LineAlignment
import textstyle.LineBreakMode
import textstyle.LineHeightRule
import textstyle.LineMode
import textstyle.LineTrim
import textstyle.MotionKind
import textstyle.TextDecorationSpec
import textstyle.TextGeometry
import textstyle.TextMotionSpec
import units.TextUnitValue

/**
 * Function shared by many call sites; [kind] selects which conversion is applied
 * to the argument (restoring saved values, building view holders and similar).
 */
class CodecDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {
  /**
   * The casts are unchecked, so a list of the wrong length or element type fails with
   * ClassCastException or IndexOutOfBoundsException at the read that meets it.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? = when (kind) {
    // false stands for an unspecified point; otherwise both floats are packed into one long
    0 -> if (argument == false) PackedPoint(9205357640488583168L) else {
        val list = argument as List<Any?>
        val mask = list[0] as Float
        val value = list[1] as Float
        // The first float's raw bits fill the high 32 bits and the second's fill the low 32. The
        // mask is needed because toLong sign-extends, so -1f (bits 0xBF800000) would otherwise set
        // every high bit. Example: 1f and 2f pack to 0x3F80000040000000.
        PackedPoint(mask.toRawBits().toLong() shl Integer.SIZE or (value.toRawBits().toLong() and 0xFFFFFFFFL))
      }
    // Each element is restored through the locale saver. A false element becomes null and the !!
    // then throws, so every element must be present.
    1 -> { val list = argument as List<Any>; TextLocaleList(list.map { (if (it == false) null else (Savers.locale.restore as (Any) -> TextLocale?)(it))!! }) }
    // Works like kind 1 but for annotated ranges, and yields a plain list rather than a wrapper.
    2 -> { val list = argument as List<Any>; list.map { (if (it == false) null else (Savers.range.restore as (Any) -> AnnotatedRange?)(it))!! } }
    3 -> {
        val tag = argument as String
        val locale = Locale.forLanguageTag(tag)
        // forLanguageTag does not throw on bad input; a tag such as en_US comes back as und. That
        // case is only logged, and the undetermined locale is still returned.
        if (locale.toLanguageTag() == "und") {
          Log.e(
            "Locale",
            "The language tag " + tag +
              " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.",
          )
        }
        TextLocale(locale)
    }
    4 -> {
        val list = argument as List<Any?>
        val alignment = list[0] as LineAlignment
        val trim = list[1] as LineTrim
        list[2] as LineMode
        // The constructor takes trim first and alignment second, the reverse of their order in the
        // saved list; the third entry is only type-checked.
        LineHeightRule(trim.value, alignment.value)
    }
    5 -> {
        val list = argument as List<Any?>
        val type = list[0] as AnnotationType
        val item = list[1]
        val start = list[2] as Int
        val end = list[3] as Int
        val tag = list[4] as String
        // Ordinals 0 through 5 restore the item with the matching saver and need it to be neither
        // null nor false, else !! throws. Ordinal 6 wraps the raw string instead.
        when (type.ordinal) {
          0 -> AnnotatedRange((if ((item == null) || (item == false)) null else (Savers.paragraph.restore as (Any) -> ParagraphAttributes?)(item))!!, start, end, tag)
          1 -> AnnotatedRange((if ((item == null) || (item == false)) null else (Savers.span.restore as (Any) -> SpanAttributes?)(item))!!, start, end, tag)
          2 -> AnnotatedRange((if ((item == null) || (item == false)) null else (Savers.verbatimTag.restore as (Any) -> VerbatimTag?)(item))!!, start, end, tag)
          3 -> AnnotatedRange((if ((item == null) || (item == false)) null else (Savers.urlTag.restore as (Any) -> UrlTag?)(item))!!, start, end, tag)
          4 -> AnnotatedRange((if ((item == null) || (item == false)) null else (Savers.urlLink.restore as (Any) -> UrlLink?)(item))!!, start, end, tag)
          5 -> AnnotatedRange((if ((item == null) || (item == false)) null else (Savers.clickableLink.restore as (Any) -> ClickableLink?)(item))!!, start, end, tag)
          6 -> AnnotatedRange(StringTag(item as String), start, end, tag)
          else -> throw NoWhenBranchMatchedException()
        }
    }
    6 -> VerbatimTag((argument as String))
    7 -> UrlTag((argument as String))
    8 -> {
        val list = argument as List<Any?>
        val text = list[0] as String
        val styles = list[1]
        // Link styles are optional here: null or false leaves them null instead of throwing.
        ClickableLink(text, if ((styles == null) || (styles == false)) null else (Savers.linkStyles.restore as (Any) -> LinkStyles?)(styles))
    }
    9 -> {
        val list = argument as List<Any?>
        val align = list[0] as AlignmentValue
        val direction = list[1] as DirectionValue
        // The line-height unit and the line-break mode below are required and throw through !!
        // when absent. Every other nested field becomes null when it is null or false.
        val lineHeightUnit = (list[2]?.let { Savers.textUnit.restore(it) } as TextUnitValue?)!!
        val indent = list[3]
        val platform = list[4]
        val lineHeight = list[5]
        val lineBreak = list[6]
        val hyphens = list[7] as HyphenationMode
        val motion = list[8]
        ParagraphAttributes(
            align.value,
            direction.value,
            lineHeightUnit.packed,
            if ((indent == null) || (indent == false)) null else (Savers.indent.restore as (Any) -> IndentSpec?)(indent),
            if ((platform == null) || (platform == false)) null else (StyleSavers.platform.restore as (Any) -> PlatformAttributes?)(platform),
            if ((lineHeight == null) || (lineHeight == false)) null else (Savers.lineHeight.restore as (Any) -> LineHeightRule?)(lineHeight),
            (if ((lineBreak == null) || (lineBreak == false)) null else (StyleSavers.lineBreak.restore as (Any) -> LineBreakMode?)(lineBreak))!!.value,
            hyphens.value,
            if ((motion == null) || (motion == false)) null else (StyleSavers.motion.restore as (Any) -> TextMotionSpec?)(motion),
          )
      }
    // Positions 0 to 13 are read except position 5, and the sixth constructor argument is passed
    // as null.
    10 -> {
        val list = argument as List<Any?>
        val color = list[0]
        val fontSize = list[1]
        val fontWeight = list[2]
        val fontSlant = list[3] as FontSlant?
        val synthesis = list[4] as FontSynthesisFlags?
        val featureSettings = list[6] as String?
        val letterSpacing = list[7]
        val baseline = list[8]
        val transform = list[9]
        val localeList = list[10]
        val background = list[11]
        val decoration = list[12]
        val shadow = list[13]
        SpanAttributes(
          (if (color == null) null else if (color == false) ColorValue(ColorValue.UNSPECIFIED) else ColorValue(Colors.fromArgb(color as Int)))!!.value,
          (fontSize?.let { Savers.textUnit.restore(it) } as TextUnitValue?)!!.packed,
          if ((fontWeight == null) || (fontWeight == false)) null else (Savers.fontWeight.restore as (Any) -> FontWeightValue?)(fontWeight),
          fontSlant,
          synthesis,
          null,
          featureSettings,
          (letterSpacing?.let { Savers.textUnit.restore(it) } as TextUnitValue?)!!.packed,
          if ((baseline == null) || (baseline == false)) null else (Savers.baselineOffset.restore as (Any) -> BaselineOffset?)(baseline),
          if ((transform == null) || (transform == false)) null else (Savers.geometry.restore as (Any) -> TextGeometry?)(transform),
          if ((localeList == null) || (localeList == false)) null else (Savers.localeList.restore as (Any) -> TextLocaleList?)(localeList),
          (if (background == null) null else if (background == false) ColorValue(ColorValue.UNSPECIFIED) else ColorValue(Colors.fromArgb(background as Int)))!!.value,
          if ((decoration == null) || (decoration == false)) null else (Savers.decoration.restore as (Any) -> TextDecorationSpec?)(decoration),
          if ((shadow == null) || (shadow == false)) null else (Savers.shadow.restore as (Any) -> TextShadow?)(shadow),
        )
      }
    // The second entry is cast to SupportMode, but only the padding flag is kept.
    11 -> { val list = argument as List<Any>; val includePadding = list[0] as Boolean; list[1] as SupportMode; PlatformAttributes(includePadding) }
    12 -> LineBreakMode((argument as Int))
    13 -> { val list = argument as List<Any>; TextMotionSpec((list[0] as MotionKind).value, list[1] as Boolean) }
    // Each call creates a new RenderScript context from the given Context.
    14 -> RenderScript.create((argument as Context))
    // Passes the first string, an equals sign and the second string to J0_2.n.
    15 -> { val (first, second) = argument as Pair<String, String>; J0_2.n(first, "=", second) }
    // Yields true only for a notification whose id is zero.
    16 -> (argument as StatusBarNotification).id == 0
    17 -> (argument as ListEntry).value
    // nextInt(2147418112) gives 0..2147418111, so adding 65536 yields 65536..2147483647. The
    // result is never below 65536 and never overflows.
    18 -> (RandomSource.provider.random().nextInt(2147418112) + 65536)
    19 -> argument == null
    20 -> LadderViewHolder((argument as View))
    21 -> ActionViewHolder((argument as View))
    22 -> JobItemViewHolder((argument as View))
    // The safe cast yields null for a null element or one of another type; kind 24 does the same
    // for HandlerElement.
    23 -> (argument as CoroutineContext.Element?) as? WorkElement
    24 -> (argument as CoroutineContext.Element?) as? HandlerElement
    // The supplier runs on every call, and a null view yields null instead of a pair. The id is
    // narrowed with toInt, so 3.7 becomes 3. Kind 26 behaves identically.
    25 -> { val (f, id) = argument as (Pair<() -> View?, Number>); val view = f(); if (view != null) Pair(view, id.toInt()) else null }
    26 -> { val (f, id) = argument as (Pair<() -> View?, Number>); val view = f(); if (view != null) Pair(view, id.toInt()) else null }
    27 -> (argument as DisplayItem).toString()
    // A missing property comes back as an empty string rather than null.
    28 -> (System.getProperty((argument as String))).orEmpty()
    else -> StateMap((argument as Map<*, *>?))
  }

  /** A picture sent as Base64 text, decoded to a bitmap. */
  fun decode(encoded: String): android.graphics.Bitmap {
    // Base64.decode throws IllegalArgumentException on malformed input; decodeByteArray then reads
    // the whole array from offset 0.
    val bytes = android.util.Base64.decode(encoded, android.util.Base64.DEFAULT)
    return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
  }
}
