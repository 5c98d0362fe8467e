package app.owner;

import app.inject.Provider3;

/**
 * The signed-in account as the app component reads it: where its token, user name, contact and
 * context holder come from.
 */
public final class Account {
    public final Provider3 tokenSource;
    public final Provider3 userName;
    public final Provider3 contact;
    public final Provider3 contextHolder;

    public Account(Provider3 tokenSource, Provider3 userName, Provider3 contact, Provider3 contextHolder) {
        this.tokenSource = tokenSource;
        this.userName = userName;
        this.contact = contact;
        this.contextHolder = contextHolder;
    }
}
