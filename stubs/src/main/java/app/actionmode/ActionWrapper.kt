// Stand-in for androidx.appcompat's SupportActionModeWrapper: a framework ActionMode that forwards every call to the support action mode it wraps.
package app.actionmode

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.menu.MenuWrapper

/**
 * Tag and optional-title calls stay on this ActionMode, unlike SupportActionModeWrapper, which
 * forwards them to the wrapped mode.
 */
class ActionWrapper(@JvmField val context: Context?, @JvmField val wrapped: ActionCallbackKey?) : ActionMode() {
    private val mode: ActionCallbackKey get() = wrapped!!

    override fun setTitle(title: CharSequence?) = mode.setTitle(title)

    override fun setTitle(resId: Int) = mode.setTitle(resId)

    override fun setSubtitle(subtitle: CharSequence?) = mode.setSubtitle(subtitle)

    override fun setSubtitle(resId: Int) = mode.setSubtitle(resId)

    override fun setCustomView(view: View?) = mode.setCustomView(view)

    override fun invalidate() = mode.invalidate()

    override fun finish() = mode.finish()

    override fun getMenu(): Menu = MenuWrapper(context, mode.getMenu())

    override fun getTitle(): CharSequence? = mode.getTitle()

    override fun getSubtitle(): CharSequence? = mode.getSubtitle()

    override fun getCustomView(): View? = mode.getCustomView()

    override fun getMenuInflater(): MenuInflater = mode.getMenuInflater()
}
