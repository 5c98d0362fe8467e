// Stand-in for app.dispatch6.D0_2 (Firebase measurement's consent helpers under a shrunk name): e reads a status from its char code.
package app.dispatch6;

public final class D0_2 {
    private D0_2() {
    }

    public static F0_2 e(char code) {
        for (F0_2 value : F0_2.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return F0_2.UNINITIALIZED;
    }
}
