// Stand-in for e5.m0_2 (a shrunk when-mapping table): a maps a log type's ordinal to its bucket (1 to 4).
package e5;

public final class m0_2 {
    public static final int[] a = {1, 2, 3, 4, 5};

    private m0_2() {
    }
}
