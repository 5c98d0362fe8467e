package payments;

import app.model2.AccountSettings;

/**
 * The driver's account settings sent to the server as an update.
 */
public class AccountRequest extends AccountSettings {
}
