// Stand-in for app.dispatch6.Q1_2 (Firebase measurement's network-response callback under a shrunk name).
package app.dispatch6;

import java.util.Map;

public interface Q1_2 {
    void m(String url, int status, Throwable error, byte[] body, Map<String, Object> headers);
}
