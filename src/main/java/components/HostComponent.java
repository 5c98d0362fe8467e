package components;

/**
 * Base of the host clients and resolvers.
 */
public abstract class HostComponent {
}
