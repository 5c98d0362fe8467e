// Stand-in for A7.c_2 (Compose's PointerInputChangeEventProducer under a shrunk name; kind 1): u turns an input event into changes by pointer id, each with the pointer's previous position and pressed state.
package A7;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    /** The changes of one input event (b), by pointer id. */
    public static final class Event {
        public final Nc.d_2 a;
        public final A.q_2 b;

        public Event(Nc.d_2 a, A.q_2 b) {
            this.a = a;
            this.b = b;
        }
    }

    public final int kind;
    private final Map<Long, C0.m_2> previous = new HashMap<>();

    public c_2(int kind) {
        this.kind = kind;
    }

    public Event u(Nc.d_2 event, J0.u_2 positionCalculator) {
        A.q_2 changes = new A.q_2();
        for (Nc.d_2.Pointer pointer : event.a) {
            C0.m_2 last = previous.get(pointer.id);
            long position = positionCalculator.a(pointer.position);
            C0.m_2 change = new C0.m_2(pointer.id, pointer.uptime, position, pointer.down,
                    last == null ? pointer.uptime : last.uptime, last == null ? position : last.c,
                    last != null && last.d, pointer.type);
            changes.put(pointer.id, change);
            if (pointer.down) {
                previous.put(pointer.id, change);
            } else {
                previous.remove(pointer.id);
            }
        }
        return new Event(event, changes);
    }
}
