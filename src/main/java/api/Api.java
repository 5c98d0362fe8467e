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

        /** The requests the server only acknowledges: each completes once the server has answered. */
        public final Endpoint endpoint = new Endpoint();

        public Client(RequestChannel gateway) {
            this.gateway = gateway;
        }

        public final class Endpoint {
            /** Asks the server to confirm an order's cost. */
            public bj.a_2 confirmCost(Object request) {
                io.reactivex.rxjava3.core.Completable answered = gateway.send(request).ignoreElement();
                return new bj.a_2() {
                    @Override
                    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
                        answered.subscribe(observer);
                    }
                };
            }
        }
    }
}
