package phone

import app.phone.PhoneUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import phonenumber.ParsedPhoneNumber

/**
 * The app's phone number formatter, over the phone number library.
 */
object PhoneUtilProvider {
    private val formatter by lazy { Formatter(PhoneUtils.getPhoneNumberUtil()) }

    @JvmStatic
    fun get(): Formatter = formatter

    class Formatter(private val util: PhoneNumberUtil) {
        /**
         * Reads a number written in international form, with its leading "+"; throws for text that
         * is not a number.
         */
        fun parse(text: String?): ParsedPhoneNumber {
            val number = util.parse(text, "ZZ")
            return ParsedPhoneNumber().apply {
                hasCountryCode = number.hasCountryCode()
                countryCode = number.countryCode
                nationalNumber = number.nationalNumber
                hasLeadingZero = number.hasItalianLeadingZero()
                leadingZero = number.isItalianLeadingZero
                hasLeadingZeroCount = number.hasNumberOfLeadingZeros()
                leadingZeroCount = number.numberOfLeadingZeros
            }
        }

        /**
         * Formats the number in a style: 1 E.164, 2 international, 3 national, 4 RFC 3966.
         */
        fun format(number: ParsedPhoneNumber, style: Int): String {
            val phoneNumber = PhoneNumber()
            if (number.hasCountryCode) {
                phoneNumber.countryCode = number.countryCode
            }
            phoneNumber.nationalNumber = number.nationalNumber
            if (number.hasLeadingZero) {
                phoneNumber.isItalianLeadingZero = number.leadingZero
            }
            if (number.hasLeadingZeroCount) {
                phoneNumber.numberOfLeadingZeros = number.leadingZeroCount
            }
            return util.format(phoneNumber, PhoneNumberFormat.values()[style - 1])
        }
    }
}
