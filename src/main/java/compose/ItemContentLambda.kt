package compose

import layout.ItemProvider

/**
 * The content of a cached lazy item. Kind 0 finds the item again by its key, so the entry keeps the
 * index the provider now gives it (an item no longer provided keeps its last index).
 */
class ItemContentLambda(
    @JvmField val kind: Int,
    @JvmField val factory: ComposableLambdaCache,
    @JvmField val entry: CachedContent
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val itemProvider = factory.provider.invoke() as ItemProvider
        val index = itemProvider.keyIndexMap.indexOf(entry.key)
        if (index != -1) {
            entry.index = index
        }
        return Unit
    }
}
