package telephony

import app.phone.PhoneUtils
import phonenumbers.NumberUtil

/**
 * The app's one NumberUtil, over the phone number library's instance.
 */
object NumberUtilProvider {
    private val instance by lazy { NumberUtil(PhoneUtils.getPhoneNumberUtil()) }

    @JvmStatic
    fun get(): NumberUtil = instance
}
