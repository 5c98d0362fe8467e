// Stand-in for a Dagger-generated factory of the Stripe SDK's context module; kind tells the provisions apart.
package app.factories

import app.modules.ContextModule
import app2.Provider3

class ModuleFactory(@JvmField val module: ContextModule?, @JvmField val kind: Int) : Provider3 {
    override fun get(): Any? = module!!.workContext()
}
