// Stand-in for Compose's MutableState (under a short name): a value read and replaced.
package compose;

public final class MutableValue extends runtime.ValueState {
    public MutableValue(Object value) {
        super(value);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
