package widgets;

import java.util.function.Function;

/**
 * Binding of a widget whose user actions a screen state hands on (its clicks).
 */
public class ActionBinding extends state.StateView {
    public ActionBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
