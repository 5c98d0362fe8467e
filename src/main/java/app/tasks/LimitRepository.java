package app.tasks;

/**
 * The payment limits stored per id.
 */
public final class LimitRepository extends KeyedRepository {
}
