/*
 * A StateController bound to a StatePanel that exposes one view, four state holders and three
 * state items as public fields, all unset by its constructor.
 */
package app.messaging3;

import app.state.StatePanel;
import app.state.StateView;
import app.state.StateItem;
import app.state.StateHolder;

import app.screen.StateController;

public final class PushNotificationHandler extends StateController {
    public StateView stateView;
    public StateHolder headerState;
    public StateHolder titleState;
    public StateHolder subtitleState;
    public StateHolder detailState;
    public StateItem primaryItem;
    public StateItem secondaryItem;
    public StateItem iconItem;

    public PushNotificationHandler(StatePanel panel) {
        super(panel);
    }
}
