package app.sync;

/**
 * The push-event parser the platform module hands to the task presenters.
 */
public final class PushEvent {
}
