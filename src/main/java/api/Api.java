package api;

import transport.RequestChannel;

/**
 * A client of one of the server's APIs; its requests go over the client's gateway.
 */
public abstract class Api {
    public final Client client;

    protected Api(Client client) {
        this.client = client;
    }

    /** The connection an API's requests are sent over. */
    public static final class Client {
        public final RequestChannel gateway;

        public Client(RequestChannel gateway) {
            this.gateway = gateway;
        }
    }
}
