package account;

import model.LoginType;

/**
 * What the driver signs in with: its type and value (a phone number or an e-mail address).
 */
public final class Session {
    public final LoginType type;
    public final String value;

    public Session(LoginType type, String value) {
        this.type = type;
        this.value = value;
    }
}
