package app.store

import app.cards.SavedCard
import payments.ChatId

/**
 * The wallet's saved cards by id, and each new collection of them as they change.
 */
class CardsStore {
    @JvmField
    val cards: MutableMap<ChatId, SavedCard> = LinkedHashMap()

    @JvmField
    val updates = Bj.h_2<Collection<SavedCard>>()
}
