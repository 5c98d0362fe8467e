package signals;

/**
 * A switch of a settings toggle by the user, as its change stream sends it.
 */
public final class Signal {
}
