// Stand-in for Ai.o_2 (a storage holder under a shrunk name): c and d are its two parts.
package Ai;

public final class o_2 {
    public final Object c;
    public final Object d;

    public o_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
