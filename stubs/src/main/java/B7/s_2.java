// Stand-in for B7.s_2 (Firebase Remote Config's component under a shrunk name): b gives the one config of a namespace.
package B7;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class s_2 {
    private final Map<String, h_2> configs = new HashMap<>();

    public synchronized h_2 b(String namespace) {
        h_2 config = configs.get(namespace);
        if (config == null) {
            config = new h_2(namespace, Executors.newSingleThreadExecutor());
            configs.put(namespace, config);
        }
        return config;
    }
}
