package app.notifications;

import screens.BaseState;
import state.StateHolder;

/**
 * State of the notifications screen: its title, the list of notifications, and the icon and text
 * shown when there are none.
 */
public final class StatusState extends BaseState {
    public state.StateView titleText;
    public app.ui.ViewBinding notificationList;
    public app.ui.ValueView emptyIcon;
    public state.StateView emptyText;
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);
    public final app.ui.bindings.SwipeRefresh swipeRefresh = new app.ui.bindings.SwipeRefresh(this, null);

    public StatusState(StateHolder holder) {
        super(holder);
    }
}
