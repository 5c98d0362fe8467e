// Stand-in for Compose's DisposableEffectResult (shrunk name): kind 2 undoes a registration in a state holder's registry.
package effects

import saveable.StateHolder

class DisposeAction(@JvmField val kind: Int, @JvmField val holder: Any?, @JvmField val value: Any?) {
    fun dispose() {
        if (kind == 2) (holder as StateHolder).registry.unregister(value)
    }
}
