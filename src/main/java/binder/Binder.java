package binder;

/**
 * Holds the repository that a loader reads for each id it is given.
 */
public final class Binder {
    public final Object repository;

    public Binder(Object repository) {
        this.repository = repository;
    }
}
