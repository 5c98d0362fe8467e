package flows

import com.lanviren.taxi.android.presentation.topup.AccountFormActivity
import java.util.function.Consumer

/**
 * The Fawry step's activity (kind 8): the account form's, AccountFormActivity, with the request
 * code.
 */
class FlowAction(@JvmField val flow: PaymentFlow, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(requestCode: Any?) {
        flow.screens.router.open(AccountFormActivity::class.java, requestCode as Int, navigation.Transition.FROM_BOTTOM)
    }
}
