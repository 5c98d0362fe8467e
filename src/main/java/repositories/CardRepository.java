package repositories;

import indexes.CardIndex;

/**
 * The driver's payment cards, indexed by card key.
 */
public final class CardRepository {
    public final CardIndex index = new CardIndex();
}
