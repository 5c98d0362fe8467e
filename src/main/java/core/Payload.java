package core;

/**
 * The data a details flow hands to its presenter.
 */
public interface Payload {
}
