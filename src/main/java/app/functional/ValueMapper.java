package app.functional;

/**
 * Maps any object to another object; no types are checked at compile time.
 * By kind: 3 gives the chosen item of a selection.SelectedItem.
 */
public class ValueMapper implements java.util.function.Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object obj) {
        if (kind == 3) {
            return ((selection.SelectedItem) obj).item;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
