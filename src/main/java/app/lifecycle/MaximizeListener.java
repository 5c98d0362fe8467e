/*
 * Forwards window-maximized changes either to the APP_MAXIMIZED property of an AnalyticsTracker
 * (kind 0) or into a BooleanStates subject it creates itself (kind 1).
 */
package app.lifecycle;

import app.appstate.WindowStateListener;
import app.state.BooleanStates;

public final class MaximizeListener implements WindowStateListener
{
    public final int kind;
    public final Object target;
    
    public MaximizeListener(final AnalyticsTracker analyticsTracker) {
        this.kind = 0;
        this.target = analyticsTracker;
    }
    
    public MaximizeListener() {
        this.kind = 1;
        this.target = BooleanStates.create();
    }
    
    @Override
    public final void onMaximizedChanged(final boolean b) {
        switch (this.kind) {
            // Any kind but 0 pushes into the subject; only the no-argument constructor sets such a
            // kind.
            default: {
                ((BooleanStates)this.target).onNext(b);
                return;
            }
            case 0: {
                ((AnalyticsTracker)this.target).setProperty("APP_MAXIMIZED", String.valueOf(b));
                return;
            }
        }
    }
}
