package app.messages;

import app.state.BooleanStates;

/**
 * Where the data store publishes what arrives from the server; connections carries the latest
 * connection and detailSource the latest item detail.
 */
public final class MessageHub {
    public final BooleanStates connections = BooleanStates.create();
    public final BooleanStates detailSource = BooleanStates.create();
}
