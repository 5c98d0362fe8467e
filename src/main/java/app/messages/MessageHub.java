package app.messages;

import app.state.BooleanStates;

/**
 * Where the data store publishes what arrives from the server; connections carries the latest
 * connection, detailSource the latest item detail and updates the latest update.
 */
public final class MessageHub {
    public final BooleanStates connections = BooleanStates.create();
    public final BooleanStates detailSource = BooleanStates.create();
    public final BooleanStates updates = BooleanStates.create();
}
