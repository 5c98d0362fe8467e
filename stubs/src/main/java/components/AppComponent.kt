// Stand-in for Stripe's payment launcher component: the activity's registered result launcher, when it has one.
package components

import app.payments.PaymentArgs
import launcher.ResultLauncher

class AppComponent(@JvmField val activity: ResultLauncher<PaymentArgs>?)
