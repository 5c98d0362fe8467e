package app.http;

/**
 * A request being prepared: its method, its path or full address, and its body.
 */
public final class HttpRequest {
    public HttpMethod mode = HttpMethod.GET;
    public String name;
    public byte[] body;

    public HttpRequest(String name) {
        this.name = name;
    }
}
