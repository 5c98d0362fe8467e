package ui.contract;

import java.util.function.Consumer;

/**
 * A binding with an on/off state that reports the user's changes to a listener.
 */
public interface Toggleable {
    void setChangeListener(Consumer listener);

    void setValue(Object value);
}
