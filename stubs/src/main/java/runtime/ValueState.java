// Stand-in for Compose's State (runtime internals under a short name): a value read by getValue.
package runtime;

public class ValueState {
    protected Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
