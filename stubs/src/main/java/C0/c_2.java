// Stand-in for C0.c_2 (Compose's HitPathTracker under a shrunk name): a adds a pointer's hit handlers; b hands each change to the handlers of its pointer (pressed pointers also outside the bounds), true when any got one, and forgets pointers that are up.
package C0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class c_2 {
    /** A pointer-input handler of a layout node. */
    public interface Handler {
        void onPointerEvent(m_2 change);
    }

    public final I0.o_2 root;
    private final Map<Long, Set<Handler>> paths = new HashMap<>();

    public c_2(I0.o_2 root) {
        this.root = root;
    }

    public void a(long pointerId, I0.m_2 hitResult, boolean isDown) {
        paths.computeIfAbsent(pointerId, id -> new LinkedHashSet<>()).addAll(hitResult.a);
    }

    public boolean b(A7.c_2.Event event, boolean isInBounds) {
        boolean dispatched = false;
        A.q_2 changes = event.b;
        for (int index = 0; index < changes.i(); index++) {
            m_2 change = (m_2) changes.k(index);
            Set<Handler> path = paths.get(change.a);
            if (path != null && (isInBounds || change.d || change.h)) {
                for (Handler handler : new ArrayList<>(path)) {
                    handler.onPointerEvent(change);
                    dispatched = true;
                }
            }
            if (!change.d) {
                paths.remove(change.a);
            }
        }
        return dispatched;
    }
}
