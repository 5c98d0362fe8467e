package app.tasks;

/**
 * The user repository (the component's user task): user values kept per id.
 */
public final class UserTask extends KeyedRepository implements TaskMonitor {
}
