// Stand-in for Ni.b_2 (RxJava's ObjectHelper under a shrunk name): a checks an argument is not null.
package Ni;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
