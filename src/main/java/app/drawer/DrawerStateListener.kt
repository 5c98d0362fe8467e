package app.drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Keeps a drawer state in step with the drawer opening and closing.
 */
class DrawerStateListener(private val state: DrawerState) : DrawerLayout.DrawerListener {
    override fun onDrawerOpened(drawer: View) {
        state.isOpen = true
    }

    override fun onDrawerClosed(drawer: View) {
        state.isOpen = false
    }
}
