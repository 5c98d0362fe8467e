// Stand-in for Compose's text savers as app.codec names them: each restore is a branch of CodecDispatcher or of app.flow.compose.ResultMapper (the same savers as text.TextSavers).
package app.codec

import app.flow.compose.ResultMapper
import text.TextSaver
import text.TextSavers

object Savers {
    @JvmField val locale = TextSaver(CodecDispatcher(3))
    @JvmField val localeList = TextSaver(CodecDispatcher(1))
    @JvmField val range = TextSaver(CodecDispatcher(5))
    @JvmField val verbatimTag = TextSaver(CodecDispatcher(6))
    @JvmField val urlTag = TextSaver(CodecDispatcher(7))
    @JvmField val clickableLink = TextSaver(CodecDispatcher(8))
    @JvmField val paragraph = TextSaver(CodecDispatcher(9))
    @JvmField val span = TextSavers.spanStyleSaver
    @JvmField val lineHeight = TextSaver(CodecDispatcher(4))
    @JvmField val textUnit = TextSavers.textUnitSaver
    @JvmField val linkStyles = TextSavers.linkStylesSaver
    @JvmField val urlLink = TextSaver(ResultMapper(29))
    @JvmField val geometry = TextSaver(ResultMapper(22))
    @JvmField val decoration = TextSaver(ResultMapper(21))
    @JvmField val indent = TextSaver(ResultMapper(23))
    @JvmField val fontWeight = TextSaver(ResultMapper(24))
    @JvmField val baselineOffset = TextSaver(ResultMapper(25))
    @JvmField val shadow = TextSaver(ResultMapper(27))
}

object StyleSavers {
    @JvmField val platform = TextSaver(CodecDispatcher(11))
    @JvmField val lineBreak = TextSaver(CodecDispatcher(12))
    @JvmField val motion = TextSaver(CodecDispatcher(13))
}
