package app.services;

/**
 * Permissions the onboarding asks the driver for.
 */
public enum Permission {
    LOCATION,
    PUSH_NOTIFICATIONS,
    APP_TRACKING_TRANSPARENCY,
}
