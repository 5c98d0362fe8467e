package app.base;

import app.core.AppContext;
import app.navigation.Navigator;

/**
 * Opens a presenter's screens: through the screen host, or as activities through the navigator;
 * the screens it builds get the app context.
 */
public class ScreenFactory {
    public final ScreenHost host;
    public final AppContext context;
    public final Navigator navigator;

    public ScreenFactory(ScreenHost host, AppContext context, Navigator navigator) {
        this.host = host;
        this.context = context;
        this.navigator = navigator;
    }
}
