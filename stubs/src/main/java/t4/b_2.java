// Stand-in for t4.b_2 (play-services' ConnectionResult under its shrunk name): i names a result code.
package t4;

/**
 * Codes past 20 fall to UNKNOWN_ERROR_CODE here, while ConnectionResult names some, like 99.
 */
public final class b_2 {
    private static final String[] NAMES = {
            "SUCCESS", "SERVICE_MISSING", "SERVICE_VERSION_UPDATE_REQUIRED", "SERVICE_DISABLED",
            "SIGN_IN_REQUIRED", "INVALID_ACCOUNT", "RESOLUTION_REQUIRED", "NETWORK_ERROR",
            "INTERNAL_ERROR", "SERVICE_INVALID", "DEVELOPER_ERROR", "LICENSE_CHECK_FAILED", null,
            "CANCELED", "TIMEOUT", "INTERRUPTED", "API_UNAVAILABLE", "SIGN_IN_FAILED",
            "SERVICE_UPDATING", "SERVICE_MISSING_PERMISSION", "RESTRICTED_PROFILE"};

    private b_2() {
    }

    public static String i(int code) {
        if (code >= 0 && code < NAMES.length && NAMES[code] != null) {
            return NAMES[code];
        }
        return "UNKNOWN_ERROR_CODE(" + code + ")";
    }
}
