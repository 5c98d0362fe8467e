package app.phone

/** The store the settings source reads: the phone's settings state. */
class PhoneStore(@JvmField val state: PhoneState)
