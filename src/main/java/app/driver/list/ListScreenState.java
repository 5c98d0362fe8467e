package app.driver.list;

import app.viewstate.ActionStateView;
import app.viewstate.ListStateView;
import app.viewstate.StateHolder;
import app.viewstate.StateView;

/**
 * Holds the binders for the list screen's items, two headers and footer, all built over one
 * StateHolder.
 */
public final class ListScreenState extends app.base.BaseState {
    public ListStateView itemBinder;
    public StateView headerBinder;
    public StateView secondaryHeaderBinder;
    public ActionStateView footerBinder;
    public ListScreenState(final StateHolder stateHolder) {
        super(stateHolder);
    }
}
