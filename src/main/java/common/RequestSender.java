package common;

/**
 * Sends requests through its client.
 */
public class RequestSender {
    public final RequestClient client;

    public RequestSender(RequestClient client) {
        this.client = client;
    }
}
