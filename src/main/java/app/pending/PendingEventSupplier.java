package app.pending;

import java.util.function.Supplier;

import app.actions.AccountAction;
import app.actions.EmailAction;
import app.dispatch8.ViewCommand;

/**
 * The event a form's error dialog button gives: kind 2 leaves the e-mail and phone form, kind 5
 * the account form.
 */
public final class PendingEventSupplier implements Supplier {
    public final int kind;

    public PendingEventSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new ViewCommand(EmailAction.EXIT, null);
            default:
                return new ViewCommand(AccountAction.EXIT, null);
        }
    }
}
