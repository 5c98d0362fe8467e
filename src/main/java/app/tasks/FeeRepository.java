package app.tasks;

/**
 * The fees (a list) stored per id.
 */
public final class FeeRepository extends KeyedRepository {
}
