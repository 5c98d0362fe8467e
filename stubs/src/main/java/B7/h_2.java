// Stand-in for B7.h_2 (FirebaseRemoteConfig under a shrunk name): its executor b, active values (b()), fetch info (c()) and settings.
package B7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class h_2 {
    public final String namespace;
    public final Executor b;
    private final Map<String, C7.r_2> values = new ConcurrentHashMap<>();
    private final o_2 info = new o_2();
    public volatile m_2 settings = new m_2();

    public h_2(String namespace, Executor executor) {
        this.namespace = namespace;
        this.b = executor;
    }

    /** The active values by key. */
    public Map<String, C7.r_2> b() {
        return values;
    }

    public o_2 c() {
        return info;
    }
}
