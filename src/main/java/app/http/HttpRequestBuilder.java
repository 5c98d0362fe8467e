package app.http;

/**
 * A request being built: its method, its path on the back-end and its body.
 */
public final class HttpRequestBuilder {
    public HttpMethod method;
    public String url;
    public byte[] body;
}
