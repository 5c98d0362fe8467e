package viewstate;

import java.util.function.Function;

import state.StateView;

/**
 * State of a listener of a screen component: a view whose taps the screen listens to.
 */
public class StateListener extends StateView {
    public StateListener() {
    }

    public StateListener(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
