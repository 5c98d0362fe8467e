// Stand-in for ai.s_2 (Stripe card scan's events reporter under a shrunk name): c holds the request parameters, b records an event with its properties.
package ai;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class s_2 {
    public final Object c;
    public final List<Object[]> events = new ArrayList<>();

    public s_2(hh.a_2 c) {
        this.c = c;
    }

    public synchronized void b(String name, Map<?, ?> properties) {
        events.add(new Object[] {name, properties});
    }

    /** The reporter's clock: now() is the wall time in milliseconds. */
    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    public final Clock clock = new Clock();

    /** Records a cancel event with its properties. */
    public void reportCancel(String name, Map<?, ?> properties) {
        b(name, properties);
    }
}
