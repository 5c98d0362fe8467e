package options

/** A settings option row: its kind and whether it is on. */
class OptionItem(@JvmField val kind: Any?, @JvmField val enabled: Any?)
