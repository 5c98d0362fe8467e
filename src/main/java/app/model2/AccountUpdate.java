package app.model2;

import api.PaymentOptionsRequest;
import payments.ChatId;

import java.util.ArrayList;
import java.util.List;

/**
 * A request for an account's payment options: the payment types asked for, the account, and the
 * batches of cards to convert into payment methods (ItemBatch).
 */
public final class AccountUpdate extends PaymentOptionsRequest {
    public final ChatId accountId;
    public final ArrayList items;

    public AccountUpdate(List types, ChatId accountId, ArrayList items) {
        super(types);
        this.accountId = accountId;
        this.items = items;
    }
}
