package app.events;

import app.base.Command;

/**
 * A transactions-screen command for its view, with its value.
 */
public final class TransactionsUpdate extends Command {
    public TransactionsUpdate(TransactionsAction action, Object payload) {
        super(action, payload);
    }
}
