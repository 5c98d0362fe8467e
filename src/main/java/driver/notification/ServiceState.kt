package driver.notification

/**
 * Where the foreground notification service is; ForegroundNotificationController.stopService reads
 * the ordinals (1 a start is pending, 2 the service runs).
 */
enum class ServiceState {
    STOPPED,
    STARTING,
    STARTED
}
