package app.permissions;

/**
 * Checks again whether what location needs (the permission, the location services) is on.
 */
public interface LocationFeatureChecker {
    void refresh(boolean userAction);
}
