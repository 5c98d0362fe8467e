package views;

import java.util.function.Function;

/**
 * A view whose text and visibility the presenter sets.
 */
public class StateView extends state.StateView {
    public StateView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setText(String text) {
        setValue(text);
    }
}
