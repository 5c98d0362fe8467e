package app.web;

/**
 * A page a web screen opens by posting: its address and the form body posted to it.
 */
public final class PostRequest {
    public final String url;
    public final String body;

    public PostRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
