// Stand-in for gRPC's Metadata (short name): the header entries sent with a call.
package headers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMetadata {
    public final Map<String, String> entries = new LinkedHashMap<>();

    public void put(String key, String value) {
        entries.put(key, value);
    }
}
