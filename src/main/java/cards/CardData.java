package cards;

import keys.Keyed;
import payments.ChatId;
import widget.BaseHolder;

/**
 * A card's payment account as the payment gateway answers it: the gateway's keyed target (whose
 * key the account's details are encrypted with) and the account's id.
 */
public final class CardData extends BaseHolder {
    public final ChatId id;

    public CardData(Keyed target, ChatId id) {
        super(target, 3);
        this.id = id;
    }
}
