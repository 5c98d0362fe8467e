package driver.notification

/** The title and text the foreground notification shows for one status. */
class NotificationContent(val title: String, val text: String)
