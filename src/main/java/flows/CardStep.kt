package flows

import app.model2.PaymentMethod
import app.screens.secondary.SecondaryDetailsPresenter
import app.topup.AccountFormPresenter
import payments.ChatId
import java.util.function.Supplier

/**
 * The screen of one payment method's step (kind 0 Pix, 1 Fawry, 2 SmartRahal): for Pix the Pix
 * details of the method [id] (SecondaryDetailsPresenter), else the form its account is set up with
 * (the lookup screen's Fawry form, 9, or SmartRahal form, 1); what it closes with is the step's
 * result.
 */
class CardStep(@JvmField val flow: PaymentFlow, @JvmField val id: ChatId, @JvmField val kind: Int) : Supplier<Any?> {
    override fun get(): Any? = when (kind) {
        0 -> SecondaryDetailsPresenter(flow.screens.appContext, id)
        1 -> AccountFormPresenter(flow.screens, id, PaymentMethod.BY_FAWRY, 9)
        else -> AccountFormPresenter(flow.screens, id, PaymentMethod.BY_RAHAL, 1)
    }
}
