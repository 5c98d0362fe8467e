package app.text

/**
 * A value with the label it is shown under, printed as "label: value".
 */
open class LabeledValue(@JvmField val label: Any?, @JvmField val value: Any?)
