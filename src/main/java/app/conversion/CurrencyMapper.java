package app.conversion;

import app.model.WalletAccount;
import payments.CurrencyCode;
import payments.ResourceId;

import java.util.Collection;
import java.util.Optional;

/**
 * Picks one wallet's balance out of each collection of wallet accounts: the balance of the account
 * with the id, if it is kept in the currency. Kind 5 reads the wallet the money comes from (for
 * the wallet use case), kind 4 the one it goes to (for the balance source); both read the same way.
 */
public final class CurrencyMapper implements ej.h_2 {
    public final Object source;
    public final ResourceId id;
    public final CurrencyCode currency;
    public final int kind;

    public CurrencyMapper(Object source, ResourceId id, CurrencyCode currency, int kind) {
        this.source = source;
        this.id = id;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        for (Object item : (Collection) value) {
            WalletAccount account = (WalletAccount) item;
            if (account.id.equals(id) && account.currency == currency) {
                return Optional.ofNullable(account.balance);
            }
        }
        return Optional.empty();
    }
}
