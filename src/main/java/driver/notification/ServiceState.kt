package driver.notification

/**
 * Where the foreground notification service is: STARTING while a start is pending, STARTED while
 * the service runs.
 */
enum class ServiceState {
    STOPPED,
    STARTING,
    STARTED
}
