// Stand-in for F3.c_2 (an analytics SDK's feature under its shrunk name): a its instance, c the array read from the app settings, b whether it is on.
package F3;

import org.json.JSONArray;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static volatile JSONArray c;
    public static volatile boolean b;

    private c_2() {
    }
}
