// Stand-in for appcompat's MenuBuilder.Callback: told when an item is picked and when the menu changes mode.
package menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean

    fun onMenuModeChange(menu: MenuModel)
}
