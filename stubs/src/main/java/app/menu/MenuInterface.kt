// Stand-in for androidx.core's SupportMenu: a framework Menu implemented by the support library.
package app.menu

import android.view.Menu

interface MenuInterface : Menu
