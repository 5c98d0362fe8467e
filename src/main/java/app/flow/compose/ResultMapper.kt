/*
 * Maps one argument to a value chosen by index. Branches 0 and 1 read locals from a
 * LocalAccessorScope to build an overscroll factory or pick a scroll-into-view strategy. Branch 3
 * tests a pointer change, branch 18 formats an interval, and 12 and most branches from 19 on
 * rebuild list, text and style values from saved lists or primitives, treating false or null list
 * entries as absent. Many branches only cast their argument and return Unit, and 6 and 7 always
 * throw. A required entry that is null fails at !! instead of falling back to a default.
 */
package app.flow.compose

import android.content.Context

import backhandling.BackCallback
import collection.CollectionErrors

import com.google.android.gms.internal.measurement.k0_2
import com.google.firebase.analytics.FirebaseAnalytics

import font.Weight
import geometry.OffsetValue
import gestures.DefaultScrollIntoView
import gestures.PivotScrollIntoView
import graphics.ColorConversions
import graphics.ColorValue
import graphics.ShadowSpec
import input.PointerChange
import lazylist.ListPosition
import lazylist.ListStateHolder
import packing.TextUnitPacking
import platform.ContextLocals
import platform.DensityLocals
import runtime.LocalAccess
import runtime.LocalAccessorScope
import semantics.SemanticsReceiverScope
import style.BaselineOffset
import style.Decoration
import style.GeometricTransform
import style.Indent
import text.AnnotatedText
import text.LinkStyleSet
import text.RangePacking
import text.SpanStyleSpec
import text.TextInterval
import text.TextSavers
import text.TextSelectionRange
import text.UrlLink
import textinput.InputScope
import unit.ScreenDensity
import unit.TextSize
import unit.TextSizeType

import javax.net.ssl.HttpsURLConnection

class ResultMapper(val index: Int) : (Any?) -> Any? {

    constructor(index: Int, listState: ListStateHolder) : this(13)

    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                val it = p0 as LocalAccessorScope
                val context = LocalAccess.read(it, ContextLocals.localContext) as Context
                val density = LocalAccess.read(it, DensityLocals.localDensity) as ScreenDensity
                val config = LocalAccess.read(it, OverscrollLocals.localConfig) as OverscrollConfig?
                return if (config != null) {
                    EdgeEffectOverscrollFactory(context, density, config.glowColor, config.drawPadding)
                } else {
                    null
                }
            }
            1 -> {
                val it = p0 as LocalAccessorScope
                val context = LocalAccess.read(it, ContextLocals.localContext) as Context
                val packageManager = context.getPackageManager()
                // leanback marks TV devices
                val z = packageManager.hasSystemFeature("android.software.leanback")
                return if (z) PivotScrollIntoView.instance else DefaultScrollIntoView.instance
            }
            2 -> {
                p0 as Long
                return Unit
            }
            3 -> {
                val it = p0 as PointerChange
                return it.type != 2
            }
            4 -> {
                p0 as SemanticsReceiverScope
                return Unit
            }
            5 -> {
                p0 as SemanticsReceiverScope
                return Unit
            }
            6 -> {
                // Branches 6 and 7 throw for every input, building the error from the argument.
                throw CollectionErrors.forValue(p0)
            }
            7 -> {
                throw CollectionErrors.forValue(p0)
            }
            8 -> {
                p0 as SemanticsReceiverScope
                return Unit
            }
            9 -> {
                p0 as HttpsURLConnection
                return Unit
            }
            10 -> {
                val it = p0 as FirebaseAnalytics
                val firebaseAnalytics = it.a
                firebaseAnalytics.e(k0_2(firebaseAnalytics, null, "DEV_FCM_Deleted_Messages", null, false, 2))
                return Unit
            }
            11 -> {
                p0 as SemanticsReceiverScope
                return Unit
            }
            12 -> {
                val it = p0 as List<*>
                // Restores a two-element saved list: for example, [3, 120] gives ListPosition(3,
                // 120), with each Number narrowed by toInt.
                val first = (it[0] as Number).toInt()
                val second = (it[1] as Number).toInt()
                return ListPosition(first, second)
            }
            13 -> {
                p0 as InputScope
                return Unit
            }
            14 -> {
                p0 as BackCallback
                return Unit
            }
            15 -> {
                p0 as SemanticsReceiverScope
                return Unit
            }
            16 -> {
                val it = p0 as Context
                return it.getString(2131886088)
            }
            17 -> {
                val it = p0 as Context
                return it.getString(2131886087)
            }
            18 -> {
                val it = p0 as TextInterval
                // Formats as a half-open range; for example, start 2 and end 5 give "[2, 5)".
                return "[${it.start}, ${it.end})"
            }
            19 -> {
                val it = p0 as List<Any?>
                // Expects four entries in a fixed order, each restored separately; for example,
                // [s, false, null, t] yields styles only in the first and fourth positions.
                val restore = TextSavers.spanStyleSaver.restore as (Any) -> Any?
                // false or null entries stand for a missing style
                val firstValue = it[0]
                val first = if (firstValue == false || firstValue == null) null else restore(firstValue) as SpanStyleSpec
                val secondValue = it[1]
                val second = if (secondValue == false || secondValue == null) null else restore(secondValue) as SpanStyleSpec
                val thirdValue = it[2]
                val third = if (thirdValue == false || thirdValue == null) null else restore(thirdValue) as SpanStyleSpec
                val fourthValue = it[3]
                val fourth = if (fourthValue == false || fourthValue == null) null else restore(fourthValue) as SpanStyleSpec
                return LinkStyleSet(first, second, third, fourth)
            }
            20 -> {
                val it = p0 as List<Any?>
                val secondValue = it[1]
                // Annotations at index 1 are optional, but the string at index 0 is required and
                // fails at !! when null; the constructor takes the annotations first.
                val second = if (secondValue == false || secondValue == null) {
                    null
                } else {
                    (TextSavers.annotationsSaver.restore as (Any) -> Any?)(secondValue) as List<*>
                }
                val first = it[0] as String?
                return AnnotatedText(second, first!!)
            }
            21 -> {
                val it = p0 as Int
                return Decoration(it)
            }
            22 -> {
                val it = p0 as List<*>
                // Both components are stored as Numbers and converted with toFloat, so a saved Int
                // 1 restores as 1.0f.
                val first = (it[0] as Number).toFloat()
                val second = (it[1] as Number).toFloat()
                return GeometricTransform(first, second)
            }
            23 -> {
                val it = p0 as List<Any>
                val restore = TextSavers.textUnitSaver.restore
                val firstValue: Any? = it[0]
                // Both sizes are required: a null entry fails at !!, and only the packed Long of
                // each restored TextSize is passed to Indent.
                val firstSize = (if (firstValue != null) restore(firstValue) as TextSize else null)!!.packedValue
                val secondValue: Any? = it[1]
                val secondSize = (if (secondValue != null) restore(secondValue) as TextSize else null)!!.packedValue
                return Indent(firstSize, secondSize)
            }
            24 -> {
                val it = p0 as Int
                return Weight(it)
            }
            25 -> {
                val it = p0 as Float
                return BaselineOffset(it)
            }
            26 -> {
                val it = p0 as List<Any>
                val first = (it[0] as Int?)!!
                val second = (it[1] as Int?)!!
                // The two required Ints are combined into one packed value before being wrapped.
                val range = RangePacking.pack(first, second)
                return TextSelectionRange(range)
            }
            27 -> {
                val it = p0 as List<Any>
                val colorValue: Any? = it[0]
                // For the color entry, false means unspecified, an Int is treated as ARGB and
                // converted by fromArgb, and null fails at !!; the offset entry uses the offset
                // saver and is also required.
                val brush = (if (colorValue != null) {
                    if (colorValue == false) {
                        ColorValue(ColorValue.unspecified)
                    } else {
                        ColorValue(ColorConversions.fromArgb(colorValue as Int))
                    }
                } else {
                    null
                })!!.packed
                val offsetValue: Any? = it[1]
                val size = (if (offsetValue != null) {
                    TextSavers.offsetSaver.restore(offsetValue) as OffsetValue
                } else {
                    null
                })!!.packed
                // Alpha is required as well; a null third entry fails at !!.
                val alpha = (it[2] as Float?)!!
                return ShadowSpec(brush, size, alpha)
            }
            28 -> {
                // A bare false restores an unspecified size; otherwise the list holds the value
                // and its TextSizeType, whose raw type is packed together with the value.
                return if (p0 == false) {
                    TextSize(TextSize.unspecified)
                } else {
                    val it = p0 as List<Any>
                    val value = (it[0] as Float?)!!
                    val type = (it[1] as TextSizeType?)!!
                    val time = TextUnitPacking.pack(value, type.rawType)
                    TextSize(time)
                }
            }
            else -> {
                val it = p0 as List<Any?>
                // The url string at index 0 is required, while the link styles at index 1 are
                // optional and restored through linkStylesSaver.
                val query = (it[0] as String?)!!
                val stylesValue = it[1]
                val linkStyles = if (stylesValue == false || stylesValue == null) {
                    null
                } else {
                    (TextSavers.linkStylesSaver.restore as (Any) -> Any?)(stylesValue) as LinkStyleSet
                }
                return UrlLink(query, linkStyles)
            }
        }
    }
}
