package listeners;

/**
 * A screen's listener side, as its mappers see it.
 */
public interface BaseListener {
}
