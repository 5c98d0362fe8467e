// Stand-in for app.dispatch6.I1_2 (Firebase measurement's upload table under a shrunk name): t keeps the last response of each url.
package app.dispatch6;

import java.util.LinkedHashMap;
import java.util.Map;

public class I1_2 {
    public final Map<String, Object[]> responses = new LinkedHashMap<>();

    public synchronized void t(String url, int status, Throwable error, byte[] body, Map<String, Object> headers) {
        responses.put(url, new Object[] {status, error, body, headers});
    }
}
