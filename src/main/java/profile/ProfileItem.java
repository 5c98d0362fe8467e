package profile;

/**
 * The rows of the driver's profile screen. The presenter dispatches on ordinal(), so the order is
 * fixed.
 */
public enum ProfileItem {
    USER_INFO,
    WORK_PROFILE,
    VEHICLE_INFO,
    DOCUMENTS,
    LOGOUT,
    DELETE_ACCOUNT,
}
