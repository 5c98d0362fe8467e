package app.tasks;

/**
 * The resources (such as the payment methods) stored per id.
 */
public final class ResourceRepository extends KeyedRepository {
}
