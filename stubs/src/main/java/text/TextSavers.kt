// Stand-in for Compose's text savers (short package): how text values are saved to lists and restored; the restores that app.flow.compose.ResultMapper holds are used by their index there.
package text

import app.flow.compose.ResultMapper
import geometry.OffsetValue

class TextSaver(@JvmField val restore: (Any) -> Any?)

object TextSavers {
    @JvmField
    val textUnitSaver = TextSaver(ResultMapper(28))

    @JvmField
    val linkStylesSaver = TextSaver(ResultMapper(19))

    /** [x, y], or false for an unspecified offset. */
    @JvmField
    val offsetSaver = TextSaver { saved ->
        if (saved == false) {
            OffsetValue(OffsetValue.pack(Float.NaN, Float.NaN))
        } else {
            val list = saved as List<*>
            OffsetValue(OffsetValue.pack((list[0] as Number).toFloat(), (list[1] as Number).toFloat()))
        }
    }

    @JvmField
    val spanStyleSaver = TextSaver { saved -> SpanStyleSpec(saved as List<Any?>) }

    @JvmField
    val annotationsSaver = TextSaver { saved -> saved as List<*> }
}
