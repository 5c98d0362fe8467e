package app.panel;

import app.state.StateContainer;
import app.viewstate.StateGroup;
import app.viewstate.StateHolder;
import app.viewstate.StateView;
import app.viewstate.ViewBinding;

/**
 * Holds view-state references for a panel; none of the fields is set by the constructor, so each
 * stays null until assigned.
 */
public final class PanelView extends StateContainer {
    public StateView firstItem;
    public StateView secondItem;
    public StateView thirdItem;
    public StateGroup headerItem;
    public ViewBinding listItem;

    public PanelView(StateHolder holder) {
        super(holder);
    }
}
