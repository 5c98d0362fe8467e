package permissions;

/**
 * The work a screen runs once, when the permission it waits for has been granted.
 */
public interface PendingPermissionTask extends Runnable {
}
