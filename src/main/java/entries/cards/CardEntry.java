package entries.cards;

import entries.BaseEntry;

/**
 * A payment card's entry: its record (a records.DataRecord) filed under the card's key; the cards
 * of one key are the same card held by several owners.
 */
public final class CardEntry extends BaseEntry {
    public final String key;

    public CardEntry(String key, Object data) {
        super(data);
        this.key = key;
    }

    public String key() {
        return key;
    }
}
