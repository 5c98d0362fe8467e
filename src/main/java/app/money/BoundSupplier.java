package app.money;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Supplies what the function makes of the value bound to it; kind tells the binding sites apart.
 */
public final class BoundSupplier implements Supplier {
    public final int kind;
    public final Function function;
    public final Object value;

    public BoundSupplier(int kind, Function function, Object value) {
        this.kind = kind;
        this.function = function;
        this.value = value;
    }

    @Override
    public Object get() {
        return function.apply(value);
    }
}
