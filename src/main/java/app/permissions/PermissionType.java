package app.permissions;

/**
 * The runtime permissions the driver app asks for.
 */
public enum PermissionType {
    LOCATION_PERMISSION,
    CAMERA,
    GALLERY,
    CALL_PHONE,
}
