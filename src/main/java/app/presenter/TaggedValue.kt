package app.presenter

/**
 * A value slot whose `kind` tells its use; the value is set by whoever fills it.
 */
class TaggedValue(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = null
}
