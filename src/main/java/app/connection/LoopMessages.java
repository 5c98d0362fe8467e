package app.connection;

import payments.Ack;
import payments.Ping;
import payments.Pong;
import payments.Response;
import payments.SendBatch;
import protocol.RegistryBase;

/**
 * The messages the connection loop handles by id (MessageHandler): 2 batch, 3 ack, 4 response,
 * 6 ping, 7 pong; and the answers a Response carries to the session's own requests: the client
 * config (init), the profile (sign-in) and the server's error.
 */
public final class LoopMessages extends RegistryBase {
    public LoopMessages() {
        register(2, SendBatch::new);
        register(3, Ack::new);
        register(4, Response::new);
        register(Ping.ID, Ping::new);
        register(Pong.ID, Pong::new);
        register(model.ClientConfig.ID, model.ClientConfig::new);
        register(model.ProfileInfo.ID, model.ProfileInfo::new);
        register(payments.ApiError.ID, payments.ApiError::new);
    }
}
