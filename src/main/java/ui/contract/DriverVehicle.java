package ui.contract;

import java.util.function.Consumer;

/**
 * A binding that shows a value and hands values it produces to a listener.
 */
public interface DriverVehicle {
    void setEnabled(boolean enabled);

    void setListener(Consumer listener);

    void setValue(Object value);

    void setVisible(boolean visible);
}
