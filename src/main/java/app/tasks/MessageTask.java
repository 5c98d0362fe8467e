package app.tasks;

/**
 * The session repository (the component's message task): session values kept per id.
 */
public final class MessageTask extends KeyedRepository implements TaskStore {
}
