package app.cards;

import app.paymentdata.MethodInfo;
import payments.ChatId;

/**
 * A card saved to the wallet, with what its method allows.
 */
public final class SavedCard extends PaymentCard {
    public final MethodInfo info;

    public SavedCard(ChatId id, String cvv, MethodInfo info) {
        super(id, cvv);
        this.info = info;
    }
}
