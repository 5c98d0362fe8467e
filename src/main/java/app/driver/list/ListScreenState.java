/*
 * Holds the view bindings of a list screen: binders for items, two headers and a footer, plus
 * title text, a filter list, a transaction list and empty text. The action button, nav button and
 * swipe-refresh bindings are created with the state and given this as their owner. The other
 * fields start null.
 */
package app.driver.list;

import app.viewstate.ActionStateView;
import app.viewstate.ListStateView;
import app.viewstate.StateHolder;
import app.viewstate.StateView;

public final class ListScreenState extends app.base.BaseState {
    public ListStateView itemBinder;
    public StateView headerBinder;
    public StateView secondaryHeaderBinder;
    public ActionStateView footerBinder;
    public state.StateView titleText;
    public app.ui.ViewBinding filterList;
    public app.ui.ItemView transactionList;
    public state.StateView emptyText;
    public final app.ui.ValueBinding actionButton = new app.ui.ValueBinding(this, null);
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);
    public final app.ui.bindings.SwipeRefresh swipeRefresh = new app.ui.bindings.SwipeRefresh(this, null);
    public ListScreenState(final StateHolder stateHolder) {
        super(stateHolder);
    }
}
