package app.sync;

/**
 * The sync module's wrapped state.
 */
public final class Wrapper {
}
