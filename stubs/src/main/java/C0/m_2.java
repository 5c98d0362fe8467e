// Stand-in for C0.m_2 (Compose's PointerInputChange under a shrunk name): a pointer's id (a), position (c), pressed (d), its previous position and pressed state (h), type (i); b tells whether a handler consumed it.
package C0;

public final class m_2 {
    public final long a;
    public final long uptime;
    public final long c;
    public final boolean d;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean h;
    public final int i;
    private boolean consumed;

    public m_2(long id, long uptime, long position, boolean pressed, long previousUptime, long previousPosition,
            boolean previousPressed, int type) {
        this.a = id;
        this.uptime = uptime;
        this.c = position;
        this.d = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.h = previousPressed;
        this.i = type;
    }

    public boolean b() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
