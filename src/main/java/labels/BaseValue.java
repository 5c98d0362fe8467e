package labels;

/**
 * Base of the values that subclasses copy from an existing one and label.
 */
public abstract class BaseValue {
    protected BaseValue() {
    }

    protected BaseValue(BaseValue source) {
    }
}
