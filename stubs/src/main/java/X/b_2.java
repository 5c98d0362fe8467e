// Stand-in for X.b_2 (Compose's snapshot-state factory under its shrunk name): j is mutableStateOf.
package X;

public final class b_2 {
    /** A MutableState that starts with the value. */
    public static h0_2 j(Object initial) {
        return new h0_2() {
            private Object value = initial;

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public void setValue(Object newValue) {
                value = newValue;
            }
        };
    }
}
