package app.connection;

import payments.Ack;
import payments.Ping;
import payments.Pong;
import payments.Response;
import payments.SendBatch;
import protocol.RegistryBase;

/**
 * The messages the connection loop handles by id (MessageHandler): 2 batch, 3 ack, 4 response,
 * 6 ping, 7 pong.
 */
public final class LoopMessages extends RegistryBase {
    public LoopMessages() {
        register(2, SendBatch::new);
        register(3, Ack::new);
        register(4, Response::new);
        register(Ping.ID, Ping::new);
        register(Pong.ID, Pong::new);
    }
}
