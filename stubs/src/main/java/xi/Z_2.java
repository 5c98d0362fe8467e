// Stand-in for xi.Z_2 (gRPC's call headers under its shrunk name): header values by name, in the order they were put.
package xi;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Z_2 {
    public final Map<String, String> values = new LinkedHashMap<>();
}
