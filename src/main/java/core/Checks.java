package core;

/**
 * Base of the list states a screen's pipeline checks its items against.
 */
public abstract class Checks {
}
