package actions;

import kotlin.jvm.functions.Function0;

/**
 * Holds a function of no arguments to run later.
 */
public final class Function0Holder {
    public final Function0<?> function;

    public Function0Holder(Function0<?> function) {
        this.function = function;
    }

    public Object invoke() {
        return function.invoke();
    }
}
