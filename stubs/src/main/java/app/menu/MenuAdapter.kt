// Stand-in for androidx.appcompat's MenuItemWrapperICS: a framework MenuItem that forwards to the support item it wraps.
package app.menu

import android.content.Context
import android.view.MenuItem
import app.menuitem.MenuItemAdapter

class MenuAdapter(@JvmField val context: Context?, @JvmField val wrapped: MenuItemAdapter) : MenuItem by wrapped
