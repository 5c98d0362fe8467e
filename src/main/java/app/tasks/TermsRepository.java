package app.tasks;

/**
 * The terms stored per id.
 */
public final class TermsRepository extends KeyedRepository {
}
