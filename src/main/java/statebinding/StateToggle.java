package statebinding;

import java.util.function.Function;

/**
 * Binding of a switch of a screen state.
 */
public class StateToggle extends StatePanel {
    public StateToggle() {
        super();
    }

    public StateToggle(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
