package support;

import links.DeepLink;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Reads the app's links.
 */
public final class Links {
    private Links() {
    }

    /**
     * The page a URL links to, moved onto the given host; null when the URL cannot be parsed or
     * names no page.
     */
    public static DeepLink parse(String url, String host) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return null;
        }
        String path = uri.getRawPath();
        if (path == null || path.isEmpty() || path.equals("/")) {
            return null;
        }
        return new DeepLink(host, path, uri.getRawQuery());
    }
}
