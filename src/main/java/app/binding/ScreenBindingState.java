package app.binding;

import app.ui.fields.ChoiceField;
import viewstate.StateHolder;
import viewstate.SwipeState;

/**
 * Adds one swipe state to the base binding state. The constructor leaves it null.
 */
public final class ScreenBindingState extends screen.BaseBindingState {
    public SwipeState viewState;
    /** The tier list the screen presenter builds and fills. */
    public ChoiceField tierList;
    /** The screen's headline text. */
    public final state.StateView headline = new state.StateView(this, null);

    public ScreenBindingState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
