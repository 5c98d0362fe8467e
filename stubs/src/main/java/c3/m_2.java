// Stand-in for c3.m_2 (Glide's model cache under a shrunk name): a least-recently-used cache of at most maxSize entries; kind tells the caller's use.
package c3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public final int kind;
    public final long maxSize;
    public final LinkedHashMap<Object, Object> entries;

    public m_2(int kind, long maxSize) {
        this.kind = kind;
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > m_2.this.maxSize;
            }
        };
    }
}
