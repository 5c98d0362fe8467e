package flows

import app.screen.factory.ActivityNavigationConsumer
import com.lanviren.taxi.android.presentation.topup.AccountFormActivity
import java.util.function.Consumer

/**
 * What a payment step starts where no host shows its screen: the activity the screen factory opens
 * for [kind] (25 the Pix details, 11 the top-up, 26 adding a card, ...), with the request code;
 * for the account forms of SmartRahal (5) and mobile money (29), which the screen factory has
 * none for, AccountFormActivity.
 */
class FlowStep(@JvmField val flow: PaymentFlow, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(requestCode: Any?) {
        if (kind == 5 || kind == 29) {
            flow.screens.router.open(AccountFormActivity::class.java, requestCode as Int, navigation.Transition.FROM_BOTTOM)
        } else {
            ActivityNavigationConsumer(flow.screens, kind).accept(requestCode)
        }
    }
}
