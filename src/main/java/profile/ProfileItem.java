package profile;

/**
 * The rows of the driver's profile screen. The presenter dispatches on ordinal() (1 opens the
 * vehicle info, 2 the documents, 3 the work profile), so the order is fixed.
 */
public enum ProfileItem {
    USER_INFO,
    VEHICLE_INFO,
    DOCUMENTS,
    WORK_PROFILE,
    LOGOUT,
    DELETE_ACCOUNT,
}
