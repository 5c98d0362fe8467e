package app.tasks;

/**
 * The contact repository (the component's background task): contact values kept per id.
 */
public final class BackgroundTask extends KeyedRepository implements TaskQueue, app.bus.Listener {
}
