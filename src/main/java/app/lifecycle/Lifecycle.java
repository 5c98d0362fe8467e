package app.lifecycle;

/**
 * The scope the app component's lifecycle-bound providers are built in (the lifecycle module).
 */
public interface Lifecycle {
}
