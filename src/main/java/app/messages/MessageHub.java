package app.messages;

import app.state.BooleanStates;

/**
 * Where the data store publishes what arrives from the server; connections carries the latest
 * connection.
 */
public final class MessageHub {
    public final BooleanStates connections = BooleanStates.create();
}
