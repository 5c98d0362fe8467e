// Stand-in for appcompat's ToolbarActionBar: an action bar shown on a toolbar, with the window callback told of its menu.
package actionbar

import android.view.Window
import android.widget.Toolbar

class ToolbarBar(@JvmField val windowCallback: Window.Callback, toolbar: Toolbar) {
    class DecorToolbar(@JvmField val toolbar: Toolbar)

    @JvmField val decorToolbar = DecorToolbar(toolbar)
}
