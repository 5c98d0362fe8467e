package wallet;

/**
 * The driver's saved payment cards: the store (a stores.CardStore) that holds them.
 */
public final class CardRepository {
    public final Object store;

    public CardRepository(Object store) {
        this.store = store;
    }
}
