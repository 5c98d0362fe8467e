package permissions;

/**
 * What the list pipeline is allowed to do on this device; its presenter holds it as its context.
 */
public interface Permissions {
}
