package app.repository;

import app.store.CardsStore;

/**
 * The wallet's saved cards, as their store holds them.
 */
public final class CardsRepository {
    public final CardsStore cardsStore;

    public CardsRepository(CardsStore cardsStore) {
        this.cardsStore = cardsStore;
    }
}
