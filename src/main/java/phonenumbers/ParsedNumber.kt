package phonenumbers

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * A parsed phone number: its calling code and national number, with the leading zeros the national
 * number keeps in some countries (Italy).
 */
class ParsedNumber(@JvmField val source: PhoneNumber) {
    val countryCode: Int
        get() = source.countryCode

    val nationalNumber: Long
        get() = source.nationalNumber

    val italianLeadingZero: Boolean
        get() = source.isItalianLeadingZero

    val leadingZeroCount: Int
        get() = source.numberOfLeadingZeros
}
