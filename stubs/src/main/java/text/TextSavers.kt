// Stand-in for Compose's text savers (short package): how text values are restored from the lists they were saved as; each restore is a branch of app.flow.compose.ResultMapper or app.codec.CodecDispatcher (app.codec.Savers is the same set).
package text

import app.codec.CodecDispatcher
import app.flow.compose.ResultMapper

class TextSaver(@JvmField val restore: (Any) -> Any?)

object TextSavers {
    @JvmField
    val textUnitSaver = TextSaver(ResultMapper(28))

    @JvmField
    val linkStylesSaver = TextSaver(ResultMapper(19))

    @JvmField
    val offsetSaver = TextSaver(CodecDispatcher(0))

    @JvmField
    val spanStyleSaver = TextSaver(CodecDispatcher(10))

    @JvmField
    val annotationsSaver = TextSaver(CodecDispatcher(2))
}
