// Stand-in for androidx.core's SupportMenuItem: a framework MenuItem implemented by the support library.
package app.menuitem

import android.view.MenuItem

interface MenuItemAdapter : MenuItem
