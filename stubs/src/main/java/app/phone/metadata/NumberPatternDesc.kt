// Stand-in for libphonenumber's PhoneNumberDesc: the national number pattern.
package app.phone.metadata

class NumberPatternDesc(@JvmField val pattern: String)
