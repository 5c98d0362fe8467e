/*
 * Starts the payment relay in one of two ways, chosen by which public constructor built the
 * dispatcher: through a StarterHost with a request bundle, or by handing the args to a
 * ResultLauncher.
 */
package app.payments

import com.stripe.android.view.PaymentRelayActivity
import launcher.ResultLauncher
import starter.ActivityStarter
import starter.StarterHost

/**
 * Mode 0 always pairs with a StarterHost and mode 1 with a ResultLauncher, so the casts in start
 * match the target.
 */
class ArgsDispatcher private constructor(private val mode: Int, private val target: Any) : ActivityStarter<PaymentArgs> {

    constructor(host: StarterHost) : this(0, host)
    constructor(launcher: ResultLauncher<PaymentArgs>) : this(1, launcher)

    @Suppress("UNCHECKED_CAST")
    override fun start(args: PaymentArgs) {
        when (mode) {
            0 -> {
                (target as StarterHost).startActivityForResult(PaymentRelayActivity::class.java, args.createRequest().toBundle(), args.requestCode)
            }
            else -> (target as ResultLauncher<PaymentArgs>).launch(args)
        }
    }

}
