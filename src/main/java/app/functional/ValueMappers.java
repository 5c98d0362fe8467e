package app.functional;

/**
 * ValueMapper by kind, for callers that make one (ValueMapper itself is an interface): 3 gives the
 * chosen item of a selection.SelectedItem.
 */
public final class ValueMappers implements ValueMapper, java.util.function.Function {
    public final int kind;

    public ValueMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        if (kind == 3) {
            return ((selection.SelectedItem) obj).item;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
