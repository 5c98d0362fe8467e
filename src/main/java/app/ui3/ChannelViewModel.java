/*
 * View state with two route views that the constructor leaves unset, plus a navigation binding
 * created with this model and null.
 */
package app.ui3;

import screens.BaseState;

import state.StateHolder;
import state.StateView;

public final class ChannelViewModel extends BaseState {
    public StateView primaryRoute;
    public StateView secondaryRoute;
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);

    public ChannelViewModel(StateHolder holder) {
        super(holder);
    }
}
