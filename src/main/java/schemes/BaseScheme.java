package schemes;

/**
 * Base of the config schemes read from remote or bundled JSON.
 */
public abstract class BaseScheme {
}
