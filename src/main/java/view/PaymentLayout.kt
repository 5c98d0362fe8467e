package view

import app.ui.fields.ButtonField
import app.ui.fields.ChoiceField
import app.payment.PaymentView
import screen.BaseState
import state.StateView
import statebinding.StateHolder

/**
 * The order payment screen's views: its title, the buttons that confirm, pay by cash, terminal or
 * wallet, go back, report an issue or give change, the extra cost label and the cost details list;
 * and the view they are shown in, once one is bound.
 */
class PaymentLayout(holder: StateHolder) : BaseState<PaymentView>(holder) {
    @JvmField val title = StateView(this, null)
    @JvmField val primaryButton = ButtonField(this, null)
    @JvmField val cashButton = ButtonField(this, null)
    @JvmField val terminalButton = ButtonField(this, null)
    @JvmField val walletButton = ButtonField(this, null)
    @JvmField val backButton = ButtonField(this, null)
    @JvmField val reportButton = ButtonField(this, null)
    @JvmField val extraCostLabel = StateView(this, null)
    @JvmField val changeButton = ButtonField(this, null)
    @JvmField val detailsList = ChoiceField(this, null)
}
