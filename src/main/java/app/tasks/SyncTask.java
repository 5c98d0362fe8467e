package app.tasks;

/**
 * The group repository (the component's sync task): group values kept per id.
 */
public final class SyncTask extends KeyedRepository implements TaskGroup {
}
