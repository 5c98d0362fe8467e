package transport;

import protocol.Message;

/**
 * One open connection to the server; messages sent on it go out in order.
 */
public interface Channel {
    void send(Message message);
}
