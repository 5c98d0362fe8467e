// Stand-in for androidx.appcompat's own ActionMode: the contextual action bar that a support callback is handed.
package app.actionmode

import android.view.MenuInflater
import android.view.View
import app.menu.MenuInterface

abstract class ActionCallbackKey {
    abstract fun setTitle(title: CharSequence?)

    abstract fun setTitle(resId: Int)

    abstract fun setSubtitle(subtitle: CharSequence?)

    abstract fun setSubtitle(resId: Int)

    abstract fun setCustomView(view: View?)

    abstract fun invalidate()

    abstract fun finish()

    abstract fun getMenu(): MenuInterface

    abstract fun getTitle(): CharSequence?

    abstract fun getSubtitle(): CharSequence?

    abstract fun getCustomView(): View?

    abstract fun getMenuInflater(): MenuInflater
}
