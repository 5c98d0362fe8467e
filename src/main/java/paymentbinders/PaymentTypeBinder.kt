package paymentbinders

import app.icons.IconLoader
import lists.ItemView

/** The texts of the payment rows that are not a service's own name. */
interface PaymentStrings {
    fun couponLabel(): String

    fun creditCardLabel(): String
}

/** Binds payment type rows: their icons and texts. */
open class PaymentTypeBinder(@JvmField val icons: IconLoader, private val strings: PaymentStrings) {
    fun paymentStrings(): PaymentStrings = strings
}

/** A payment type row's view. */
interface PaymentTypeView : ItemView
