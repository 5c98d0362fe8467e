package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.cards.PaymentCard;
import app.reactive.AsyncStream;
import payments.ChatId;

/**
 * The driver's saved cards, by id.
 */
public class CardStore {
    public final Map<ChatId, PaymentCard> cards = new ConcurrentHashMap<>();

    /** One emission: the saved cards among the ids, in the ids' order; none saved, no emission. */
    public AsyncStream load(List ids) {
        List<PaymentCard> found = new ArrayList<>();
        for (Object id : ids) {
            PaymentCard card = cards.get(id);
            if (card != null) {
                found.add(card);
            }
        }
        return AsyncStream.from(found.isEmpty() ? found : List.of(found));
    }
}
