// Stand-in for Va.a_2 (Kotlin's Pair under its shrunk name): two values, c first and d second; the app's app.util.ValuePair (first, second).
package Va;

public class a_2 extends app.util.ValuePair {
    public final Object c;
    public final Object d;

    public a_2(Object first, Object second) {
        super(first, second);
        this.c = first;
        this.d = second;
    }
}
