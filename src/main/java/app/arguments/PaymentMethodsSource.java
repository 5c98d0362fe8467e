package app.arguments;

import app.model.WalletAccount;
import app.model2.PaymentMethod;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Reads an account's payment method ids of one kind.
 */
public final class PaymentMethodsSource {

    /** The ids of the account's methods of that kind; null when it has none. */
    public ArrayList list(PaymentMethod method, WalletAccount account) {
        return account.methods.get(method);
    }

    /** The id of the account's first method of that kind; fails when it has none. */
    public bj.t_2 load(PaymentMethod method, WalletAccount account) {
        ArrayList ids = list(method, account);
        if (ids == null || ids.isEmpty()) {
            return bj.t_2.d(new NoSuchElementException("No " + method + " method for the account"));
        }
        return bj.t_2.f(ids.get(0));
    }
}
