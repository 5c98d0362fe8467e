package app.store

import app.cards.SavedCard
import payments.ChatId
import cards.Details
import records.DataRecord

/**
 * The wallet's saved cards by id, and each new collection of them as they change. As the session's
 * handler for the cards the server keeps (CreditCardInfo, 160) it keeps each one, shown by its name
 * and kind and allowing from its minimum, with its record (its status) in [records], and says it is
 * handled; one the server sends as DELETED is dropped.
 */
class CardsStore : java.util.function.Function<Any?, Any?> {
    @JvmField
    val cards: MutableMap<ChatId, SavedCard> = LinkedHashMap()

    @JvmField
    val updates = Bj.h_2<Collection<SavedCard>>()

    /** The cards' records, as the top-up's card check reads them (a stores.CardStore). */
    @JvmField
    val records = stores.CardStore(app.cache.CacheStore(null))

    /** Each card as the server last sent it, by id. */
    @JvmField
    val infos: MutableMap<ChatId, payments.CreditCardInfo> = LinkedHashMap()

    override fun apply(message: Any?): Any? {
        val card = message as payments.CreditCardInfo
        val id = ChatId(card.cardId.value)
        if (card.status == payments.CardStatus.DELETED) {
            cards.remove(id)
            infos.remove(id)
            records.cache.entries.remove(id.value)
            updates.onNext(ArrayList(cards.values))
            return true
        }
        infos[id] = card
        val minimum = card.minimumPaymentAmount
        cards[id] = SavedCard(id, null, app.paymentdata.MethodInfo(app.model2.PaymentMethod.BY_CARD,
            app.model2.AmountRange(minimum?.amount ?: 0L, Long.MAX_VALUE, minimum?.currency)),
            Details(card.formattedName ?: card.displayName, billing.Balance(card.type?.name ?: "CARD")))
        records.cache.entries[id.value] = entries.cards.CardEntry(id.value, DataRecord(id).also { it.status = card.status })
        updates.onNext(ArrayList(cards.values))
        return true
    }
}
