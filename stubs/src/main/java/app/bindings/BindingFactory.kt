// Stand-in for a Dagger-generated factory of the Stripe SDK's logger; kind tells the provisions apart.
package app.bindings

import app.analytics.AnalyticsModule
import app.defaults.DefaultConfig
import app2.Provider3

class BindingFactory(@JvmField val module: AnalyticsModule?, @JvmField val config: DefaultConfig, @JvmField val kind: Int) : Provider3 {
    override fun get(): Any? = module!!.reporter(config)
}
