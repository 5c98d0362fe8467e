// Stand-in for Nc.d_2 (Compose's PointerInputEvent under a shrunk name): the pointers of one input event, each with its id, time, screen position (packed x/y float bits), down state and type.
package Nc;

import java.util.List;

public final class d_2 {
    public static final class Pointer {
        public final long id;
        public final long uptime;
        public final long position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long uptime, long position, boolean down, int type) {
            this.id = id;
            this.uptime = uptime;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }

    public final List<Pointer> a;

    public d_2(List<Pointer> pointers) {
        this.a = pointers;
    }
}
