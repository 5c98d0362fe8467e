// Stand-in for c3.v_2 (Glide's MultiModelLoaderFactory under a shrunk name): the registered loader factories by model and data class; a builds the loader of one pair.
package c3;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    private final List<Object[]> entries = new ArrayList<>();

    public synchronized void append(Class<?> modelClass, Class<?> dataClass, q_2 factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    public synchronized p_2 a(Class<?> modelClass, Class<?> dataClass) {
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && ((Class<?>) entry[1]).isAssignableFrom(dataClass)) {
                return ((q_2) entry[2]).o(this);
            }
        }
        throw new IllegalStateException("No loader registered for " + modelClass + " -> " + dataClass);
    }
}
