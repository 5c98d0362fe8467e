package app.sink;

import app.listener.Update;

/**
 * Told of each update it subscribed to.
 */
public interface MessageSubscriber {
    void onUpdate(Update update);
}
