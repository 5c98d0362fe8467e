package requests;

/**
 * One HTTP request to make: its url, method, headers and body, and the tag its result is
 * known by.
 */
public final class RequestSpec {
    public final Object tag;
    public final String url;
    public final String method;
    public final HeaderWriter headers = new HeaderWriter();
    public final byte[] body;

    public RequestSpec(Object tag, String url, String method, byte[] body) {
        this.tag = tag;
        this.url = url;
        this.method = method;
        this.body = body;
    }
}
