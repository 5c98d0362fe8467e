package settings;

/**
 * Base of the immutable settings handed to clients and resolvers.
 */
public abstract class BaseSettings {
}
