package payments;

import app.model2.AccountSettings;

/**
 * The driver's account settings sent to the server as an update.
 */
public class AccountRequest extends AccountSettings {
    /** Fetch the account from the server even when a copy is at hand. */
    public boolean force;
}
