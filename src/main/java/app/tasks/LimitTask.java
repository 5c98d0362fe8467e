package app.tasks;

/**
 * The device repository (the component's limit task): device values kept per id.
 */
public final class LimitTask extends KeyedRepository implements TaskConfig {
}
