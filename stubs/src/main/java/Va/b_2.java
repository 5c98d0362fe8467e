// Stand-in for Va.b_2 (Kotlin's Triple under its shrunk name): three values, c first, d second and e third.
package Va;

public class b_2 {
    public final Object c;
    public final Object d;
    public final Object e;

    public b_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }
}
