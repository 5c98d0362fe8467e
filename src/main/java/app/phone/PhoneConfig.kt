package app.phone

/** How phone numbers are formatted: the stack the formatter is built over. */
open class PhoneConfig(@JvmField val stack: Any?)
