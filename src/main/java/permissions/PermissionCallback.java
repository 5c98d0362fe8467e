package permissions;

import java.util.Set;

/**
 * The screen a permission check reports to: the task to run once the permission is granted, the
 * permissions granted so far, and whether a refused request may be asked again.
 */
public interface PermissionCallback {
    void setPendingAction(Runnable action);

    /** Hands over the granted permissions and whether the checked feature is on; true if taken. */
    boolean setPermissions(Set permissions, boolean enabled);

    boolean canRetry();
}
