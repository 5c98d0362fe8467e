package app.owner;

import app.net.Network;
import logging.Logger2;

/**
 * The signed-in app's root: its network (connection state and sender) and its logger.
 */
public final class Owner {
    public final Network net;
    public final Logger2 logger;
    /** The signed-in account; null until one signs in. */
    public Account account;

    public Owner(Network net, Logger2 logger) {
        this.net = net;
        this.logger = logger;
    }
}
