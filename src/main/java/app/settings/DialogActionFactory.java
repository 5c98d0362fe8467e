package app.settings;

import app.ui.event.AccountSettingsAction;
import app.ui.event.AccountSettingsEvent;

import java.util.function.Supplier;

/**
 * The event an account settings dialog option sends when the user picks it: 17 confirms logging
 * out, 18 confirms deleting the account.
 */
public final class DialogActionFactory implements Supplier {
    public final int kind;

    public DialogActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 17:
                return new AccountSettingsEvent(AccountSettingsAction.LOGOUT_CONFIRMED, null);
            default:
                return new AccountSettingsEvent(AccountSettingsAction.CONFIRM_DELETE_ACCOUNT, null);
        }
    }
}
