// Stand-in for the Stripe SDK's request under a shrunk name: its method, headers, the headers and body a POST adds, and whether it may be cached.
package fh;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class z_2 {
    private final x_2 method;
    private final Map<String, String> headers;
    private final Map<String, String> postHeaders;
    private final boolean shouldCache;
    private final byte[] body;

    public z_2(x_2 method, Map<String, String> headers, Map<String, String> postHeaders, boolean shouldCache, byte[] body) {
        this.method = method;
        this.headers = headers;
        this.postHeaders = postHeaders;
        this.shouldCache = shouldCache;
        this.body = body;
    }

    public Map<String, String> a() {
        return headers;
    }

    public x_2 b() {
        return method;
    }

    public Map<String, String> c() {
        return postHeaders;
    }

    public boolean e() {
        return shouldCache;
    }

    /** Writes the POST body. */
    public void g(OutputStream stream) throws IOException {
        if (body != null) {
            stream.write(body);
        }
    }
}
