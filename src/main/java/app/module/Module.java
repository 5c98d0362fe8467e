package app.module;

/**
 * The tracker module of the presenters' component: initialize() runs once per session snapshot,
 * before the token is checked; initialized tells whether it has run.
 */
public final class Module {
    public boolean initialized;

    public void initialize() {
        this.initialized = true;
    }
}
