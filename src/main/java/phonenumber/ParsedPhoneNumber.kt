package phonenumber

/**
 * A phone number in parts: calling code, national number as a number, and the leading zeros the
 * national number keeps (which the number itself drops). Each has-flag tells that its part is set.
 */
class ParsedPhoneNumber {
    @JvmField var hasCountryCode = false
    @JvmField var countryCode = 0
    @JvmField var nationalNumber = 0L
    @JvmField var hasLeadingZero = false
    @JvmField var leadingZero = false
    @JvmField var hasLeadingZeroCount = false
    @JvmField var leadingZeroCount = 1
}
