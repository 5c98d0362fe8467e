// Stand-in for appcompat's MenuBuilder: a menu model that forwards to the framework menu it is built on.
package menu

import android.view.Menu

open class MenuModel(@JvmField val menu: Menu) : Menu by menu
