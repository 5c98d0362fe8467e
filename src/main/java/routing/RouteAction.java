package routing;

import app.nav.NavigationConsumer;
import app.screen.factory.ScreenContext;

import java.util.function.Consumer;

/**
 * Opens the settings entry's screen as an activity for the Integer request code it is given:
 * app.nav.NavigationConsumer of the same kind (kind 17, the appearance entry's, starts
 * AppearanceActivity) over the app's screens.
 */
public final class RouteAction implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public RouteAction(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        new NavigationConsumer(RouteCheck.screens(owner), kind).accept(requestCode);
    }
}
