package app.screen.factory;

import app.core.AppContext;

import screens.ScreenNavigator;

/**
 * What the screen suppliers build a screen with: the app context the new presenter gets, and the
 * router that opens and closes screens.
 */
public class ScreenContext {
    public final AppContext appContext;
    public final ScreenNavigator router;

    public ScreenContext(AppContext appContext, ScreenNavigator router) {
        this.appContext = appContext;
        this.router = router;
    }
}
