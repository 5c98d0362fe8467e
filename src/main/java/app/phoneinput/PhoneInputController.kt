package app.phoneinput

import app.phone.RegionPhoneCode
import app.presenter.PaymentHost

/**
 * Controller of a phone number screen: keeps the chosen region code and posts screen events.
 */
open class PhoneInputController(context: app.core.AppContext) : PaymentHost(context) {
    @JvmField
    var phoneCode: RegionPhoneCode? = null
}
