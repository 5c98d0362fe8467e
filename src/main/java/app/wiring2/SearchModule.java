package app.wiring2;

import app.model2.RecipientSearchRequest;
import reactive.Deferred;
import transport.RequestChannel;

/**
 * The driver server's search calls, sent over the server connection.
 */
public final class SearchModule {
    public final Endpoint endpoint;

    public SearchModule(RequestChannel channel) {
        this.endpoint = new Endpoint(channel);
    }

    public static final class Endpoint {
        public final RequestChannel channel;

        public Endpoint(RequestChannel channel) {
            this.channel = channel;
        }

        /** Finds the drivers a transfer can go to: the Deferred gives the server's list of them (its RecipientsMessage's). */
        public Deferred searchRecipients(RecipientSearchRequest request) {
            return Deferred.wrap(channel.send(request).g(answer -> ((app.model2.RecipientsMessage) answer).recipients).toMaybe());
        }
    }
}
