package ui.contract;

import java.util.function.Consumer;

/**
 * A binding whose view reports the user's selection to a listener: a DriverVehicle whose values
 * are its selections.
 */
public interface SelectableValue extends DriverVehicle {
    void setSelectionListener(Consumer<?> consumer);

    @Override
    default void setListener(Consumer listener) {
        setSelectionListener(listener);
    }
}
