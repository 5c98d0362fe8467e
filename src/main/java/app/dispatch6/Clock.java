package app.dispatch6;

/**
 * Source of the current time for the classes that are handed one.
 */
public interface Clock {
    long now();
}
