// Stand-in for j4.a_2 (the transport library's priority mapping under its shrunk name): the priority stored under each number.
package j4;

public enum a_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** The priority stored as the number, its position here. */
    public static a_2 b(int value) {
        return values()[value];
    }
}
