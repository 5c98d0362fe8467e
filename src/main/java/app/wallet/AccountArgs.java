package app.wallet;

import payments.ResourceId;

/**
 * What an account's screen opens with, and its wallet is loaded by: the account's id and the
 * amount (hundredths) asked for.
 */
public final class AccountArgs {
    public final ResourceId id;
    public final Long data;

    public AccountArgs(ResourceId id, Long data) {
        this.id = id;
        this.data = data;
    }
}
