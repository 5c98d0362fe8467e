package statebinding;

import java.util.function.Function;

/**
 * Binding of one view of a screen state.
 */
public class StateView extends StatePanel {
    public StateView() {
        super();
    }

    public StateView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
