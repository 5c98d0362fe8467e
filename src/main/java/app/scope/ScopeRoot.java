package app.scope;

import app.wiring.AppComponent;

/**
 * The root a scope is started under: the app's component its observers take their parts from.
 */
public final class ScopeRoot
{
    public final AppComponent component;

    public ScopeRoot(final AppComponent component) {
        this.component = component;
    }
}
