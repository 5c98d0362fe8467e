// Stand-in for androidx.core's WindowInsetsCompat: window insets compared by value.
package viewcompat

import android.view.WindowInsets

class WindowInsetsState(insets: WindowInsets) {
    @JvmField val impl = WindowInsetsImpl(insets)

    fun getTopInset(): Int = impl.insets.systemWindowInsetTop

    fun bottomInset(): Int = impl.insets.systemWindowInsetBottom

    override fun equals(other: Any?): Boolean = other is WindowInsetsState && other.impl.insets == impl.insets

    override fun hashCode(): Int = impl.insets.hashCode()
}
