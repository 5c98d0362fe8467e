// Stand-in for androidx.lifecycle's ViewModel (shrunk name): holds tagged objects and is cleared once when its store drops it.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class d0_2 {
    public final Map<String, Object> tags = new HashMap<>();
    public boolean cleared;

    /** Clears the model: closes its closeable tags, then calls onCleared. */
    public final void b() {
        cleared = true;
        synchronized (tags) {
            for (Object tag : tags.values()) {
                if (tag instanceof Closeable) {
                    try {
                        ((Closeable) tag).close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        onCleared();
    }

    protected void onCleared() {
    }
}
