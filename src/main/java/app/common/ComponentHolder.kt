package app.common

/**
 * Holds a component's state and the last value applied to it.
 */
open class ComponentHolder(@JvmField val state: Any?) {
    @JvmField
    var value: Any? = null

    /** The directory the component keeps its files in (Crashlytics' settings cache reads from it). */
    @JvmField
    var directory: java.io.File? = null

    open fun applyValue(value: Any?) {
        this.value = value
    }
}
