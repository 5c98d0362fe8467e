// Stand-in for Compose's IntSize as a boxed value (short name): width and height packed in a (width in the high half).
package d1;

public final class k {
    public final long a;

    public k(long packed) {
        this.a = packed;
    }
}
