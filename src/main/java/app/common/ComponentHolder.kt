package app.common

/**
 * Holds a component's state and the last value applied to it.
 */
open class ComponentHolder(@JvmField val state: Any?) {
    @JvmField
    var value: Any? = null

    open fun applyValue(value: Any?) {
        this.value = value
    }
}
