package app.phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Access to the phone number library.
 */
object PhoneUtils {
    @JvmStatic
    fun getPhoneNumberUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
}
