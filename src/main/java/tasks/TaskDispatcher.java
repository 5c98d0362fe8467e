package tasks;

import java.util.Optional;

/**
 * Kind 11: the loaded value, present (the restrictions a wallet screen shows once loaded).
 */
public final class TaskDispatcher implements ej.h_2 {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Optional.of(value);
    }
}
