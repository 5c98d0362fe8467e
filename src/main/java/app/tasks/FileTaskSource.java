package app.tasks;

/**
 * The file repository (the component's file task source): file values kept per id.
 */
public final class FileTaskSource extends KeyedRepository implements TaskTracker {
}
