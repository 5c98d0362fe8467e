package app.connection;

import app.http.HttpRequestData;

/**
 * An HTTP request the connection sends; its body supplier gives the request's payload
 * (StepSupplier's default kind).
 */
public final class ConnectionRequest {
    public final HttpRequestData request;

    public ConnectionRequest(HttpRequestData request) {
        this.request = request;
    }
}
