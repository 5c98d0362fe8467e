package app.cards;

import app.paymentdata.MethodInfo;
import cards.Details;
import payments.ChatId;

/**
 * A card saved to the wallet, with what its method allows.
 */
public final class SavedCard extends PaymentCard {
    public final MethodInfo info;
    /** How the card is shown (its masked number and kind). */
    public final Details data;

    /** The card's masked number, as its details show it. */
    public String maskedNumber() {
        return data == null ? null : data.text;
    }

    public SavedCard(ChatId id, String cvv, MethodInfo info) {
        this(id, cvv, info, null);
    }

    public SavedCard(ChatId id, String cvv, MethodInfo info, Details data) {
        super(id, cvv);
        this.info = info;
        this.data = data;
    }
}
