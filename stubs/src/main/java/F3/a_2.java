// Stand-in for F3.a_2 (an SDK's feature under its shrunk name): a its instance, c the set read from the app settings, b whether it is on.
package F3;

import java.util.Set;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static volatile Set<String> c;
    public static volatile boolean b;

    private a_2() {
    }
}
