package app.tasks;

/**
 * The message repository (the component's chat task): message values kept per id.
 */
public final class ChatTask extends KeyedRepository implements TaskRegistry {
}
