package app.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Writes a phone number the way the driver reads it, in international form ("+44 20 7946 0958");
 * a number without a leading "+" is read in the device's region. Text that is no phone number
 * comes back as it was.
 */
class PhoneFormatter {
    fun format(number: String): String {
        val util = PhoneUtils.getPhoneNumberUtil()
        return try {
            util.format(util.parse(number, Locale.getDefault().country), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            number
        }
    }
}
