// Stand-in for appcompat's activity delegate: the window it works on and closing its panel menu.
package actionbar

import android.view.Window
import menu.MenuModel

class ActivityDelegate(@JvmField val window: Window) {
    fun closeMenu(menu: MenuModel) {
        window.closePanel(Window.FEATURE_OPTIONS_PANEL)
    }
}
