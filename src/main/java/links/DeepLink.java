package links;

/**
 * A link into the app's pages: the page's path and query, on the host the app talks to.
 */
public final class DeepLink {
    public final String host;
    public final String path;
    public final String query;

    public DeepLink(String host, String path, String query) {
        this.host = host;
        this.path = path;
        this.query = query;
    }

    /** The link as a URL on its host. */
    public String url() {
        return "https://" + host + path + (query == null ? "" : "?" + query);
    }
}
