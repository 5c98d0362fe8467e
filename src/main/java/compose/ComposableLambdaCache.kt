/*
 * Keeps one composable lambda per item key in an ObjectMap and resolves an item's content type
 * from that cache, or else from the provider's current key-to-index map.
 */
package compose

import collections.ObjectMap
import composable.ComposableLambda
import layout.ItemProvider
import layout.ItemProviderFactory
import state.StateOwner

class ComposableLambdaCache(
    val owner: StateOwner,
    val provider: ItemProviderFactory
) {
    val cache = ObjectMap()

    fun getOrCreateLambda(blockIndex: Int, key: Any?, type: Any?): Function2<*, *, *> {
        val entry = cache.get(key) as CachedContent?
        if (entry == null || entry.index != blockIndex || entry.contentType != type) {
            val newEntry = CachedContent(this, blockIndex, key, type)
            cache.set(key, newEntry)
            return newEntry.content
                ?: ComposableLambda(818252804, true, ItemContentLambda(0, this, newEntry)).also { newEntry.content = it }
        }
        return entry.content
            ?: ComposableLambda(818252804, true, ItemContentLambda(0, entry.factory, entry)).also { entry.content = it }
    }

    fun lookupValue(key: Any?): Any? {
        // A null key gives null, a cached type wins without asking the provider, and a key the
        // provider does not know (index -1) also gives null.
        if (key != null) {
            val entry = cache.get(key) as CachedContent?
            if (entry != null) {
                return entry.contentType
            }
            val itemProvider = provider.invoke() as ItemProvider
            val index = itemProvider.keyIndexMap.indexOf(key)
            if (index != -1) {
                return itemProvider.getContentType(index)
            }
        }
        return null
    }
}
