package permissions;

/**
 * Checks the permissions a screen needs and reports them to it; enabled says whether the feature
 * they guard is on.
 */
public abstract class PermissionRequester {
    public boolean enabled;
}
