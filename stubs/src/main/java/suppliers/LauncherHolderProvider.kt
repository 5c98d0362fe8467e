// Stand-in for a Dagger provider of the launcher holder (shrunk name): hands out the holder it was given.
package suppliers

import core.LauncherHolder

class LauncherHolderProvider(private val holder: LauncherHolder) {
    fun get(): Any = holder
}
