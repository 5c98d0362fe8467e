package app.dispatch4;

import app.lifetime.LifetimeScope;
import widgets.StatePanel;
import widgets.StateView;
import widgets.StatusTextView;

/**
 * The taximeter panel's bindings: the panel (its header shows the order timer), the price or
 * status text, the warning under it and the distance to the next route point.
 */
public final class TaximeterView {
    public final StatePanel root = new StatePanel();
    public final StateView warningText = new StateView();
    public final StatusTextView statusText;
    public final StateView distanceText = new StateView();

    public TaximeterView(LifetimeScope scope) {
        statusText = new StatusTextView(scope, null);
    }
}
