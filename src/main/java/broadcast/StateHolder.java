package broadcast;

/**
 * Owner of a receiver's state.
 */
public interface StateHolder {
}
