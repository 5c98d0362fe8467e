package app.phoneform

import app.phone.RegionPhoneCode
import app.presenter.PaymentHost

/**
 * Controller of a phone number screen: keeps the chosen region code and posts screen events.
 */
open class PhoneFormController(context: app.core.AppContext) : PaymentHost(context) {
    @JvmField
    var phoneCode: RegionPhoneCode? = null
}
