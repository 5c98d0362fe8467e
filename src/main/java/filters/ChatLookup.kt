/*
 * Caches chats in a map by id: a repeated id replaces its value, and an unknown id finds null.
 */
package filters

/**
 * Finds cached chats by id.
 */
class ChatLookup(@JvmField val cache: Cache) {
    class Cache {
        private val entries = HashMap<Any?, Any?>()

        fun put(chatId: Any?, value: Any?) {
            entries[chatId] = value
        }

        fun find(chatId: Any?): Any? = entries[chatId]
    }
}
