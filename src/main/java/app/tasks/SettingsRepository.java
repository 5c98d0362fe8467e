package app.tasks;

/**
 * The settings stored per id.
 */
public final class SettingsRepository extends KeyedRepository {
}
