package compose

/**
 * The cached content of one lazy item: its key and content type, the index it was last found at,
 * and the composable lambda made for it.
 */
class CachedContent(
    @JvmField val factory: ComposableLambdaCache,
    @JvmField var index: Int,
    @JvmField val key: Any?,
    @JvmField val contentType: Any?
) {
    @JvmField
    var content: Function2<*, *, *>? = null
}
