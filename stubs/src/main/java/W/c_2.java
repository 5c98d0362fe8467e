// Stand-in for W.c_2 (a shrunk enum-ordinal helper): int constants numbered from 1 to their ordinal; 0 stands for a missing value.
package W;

public final class c_2 {
    private c_2() {
    }

    public static int c(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum value");
        }
        return value - 1;
    }
}
