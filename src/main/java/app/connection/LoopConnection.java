package app.connection;

import java.util.concurrent.atomic.AtomicReference;

import transport.Channel;

/**
 * The connection the loop runs on: currentChannel is the channel now open, or null between
 * connections.
 */
public final class LoopConnection {
    public final AtomicReference<Channel> currentChannel = new AtomicReference<>();
}
