// Stand-in for x3.A_2 (an analytics SDK's user settings under its shrunk name): c tells whether automatic event logging is on (a, off until the app turns it on).
package x3;

public final class A_2 {
    public static volatile boolean a;

    private A_2() {
    }

    public static boolean c() {
        return a;
    }
}
