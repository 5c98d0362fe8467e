package app.modules

import app.inject.Provider3
import app.root.AppRoot

/**
 * The modules the app component is assembled with: the root component and the HTTP stack's
 * provider. [init] builds the HTTP stack once, before the first object that needs it.
 */
open class ModuleAssembly(@JvmField val component: AppRoot, @JvmField val http: Provider3) {
    @JvmField
    var initialized = false

    fun init() {
        if (!initialized) {
            http.get()
            initialized = true
        }
    }
}
