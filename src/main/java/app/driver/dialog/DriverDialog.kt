package app.driver.dialog

/**
 * A dialog shown to the driver; [text] is its message.
 */
open class DriverDialog {
    @JvmField
    var text: String? = null
}
