package app.wiring2;

import app.model2.TransferRequest;
import transport.RequestChannel;

/**
 * The driver server's calls the session's screens make, sent over the server connection.
 */
public final class ServiceComponent {
    public final Api api;

    public ServiceComponent(RequestChannel channel) {
        this.api = new Api(channel);
    }

    public static final class Api {
        public final RequestChannel channel;

        public Api(RequestChannel channel) {
            this.channel = channel;
        }

        /** Sends a transfer from the driver's wallet; the Single gives the server's answer. */
        public bj.t_2 sendTransfer(TransferRequest request) {
            return channel.send(request);
        }

        /** Sends a changed contact for verification; the Single gives the server's answer. */
        public bj.t_2 verifyContact(app.model2.ContactVerificationRequest request) {
            return channel.send(request);
        }
    }
}
