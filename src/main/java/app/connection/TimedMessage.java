/*
 * Pairs a received message with its channel and the wall-clock milliseconds at construction, later
 * used as the receipt time.
 */
package app.connection;

import protocol.Message;
import transport.Channel;

public final class TimedMessage {
    public final long timestamp;
    public final Message message;
    public final Channel connection;

    public TimedMessage(Channel connection, Message message) {
        this.timestamp = System.currentTimeMillis();
        this.message = message;
        this.connection = connection;
    }
}
