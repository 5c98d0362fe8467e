package app.tasks;

/**
 * The service options stored per id.
 */
public final class ServiceRepository extends KeyedRepository {
}
