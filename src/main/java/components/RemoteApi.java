package components;

import api.Api;

/**
 * The account API of the signed-in driver: its service sends the account requests over the
 * client's gateway.
 */
public final class RemoteApi extends Api {
    public final Service service = new Service();

    public RemoteApi(Client client) {
        super(client);
    }

    /** The account requests; each gives the server's answer. */
    public final class Service {
        /** Sends the account request and gives the server's answer. */
        public bj.t_2 loadSettings(payments.RequestParams params) {
            return client.gateway.send(params);
        }
    }
}
