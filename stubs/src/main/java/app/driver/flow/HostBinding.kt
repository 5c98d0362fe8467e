// Stand-in for Stripe's launcher host binding: the registered result launcher of the activity, when it has one.
package app.driver.flow

import app.result.ResultLauncher

class HostBinding(@JvmField val activity: ResultLauncher?)
