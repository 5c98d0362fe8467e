package app.infoview;

import screens.BaseState;
import state.StateHolder;
import state.StateSummary;
import state.StateView;

/**
 * The info screen's state: its back button, its title (an app.input.ForwardingPresenter), the
 * message and the list under it.
 */
public final class InfoScreenState extends BaseState {
    public final StateView backButton = new StateView();
    public Object title;
    public final StateView primaryLoader = new StateView();
    public final StateSummary secondaryLoader = new StateSummary();

    public InfoScreenState(StateHolder holder) {
        super(holder);
    }
}
