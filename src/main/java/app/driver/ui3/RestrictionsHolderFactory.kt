package app.driver.ui3

import android.view.View
import app.commonutil.ViewHolder

/**
 * Holds a row of the background restrictions list.
 */
class RestrictionsHolderFactory : (View) -> ViewHolder {
    override fun invoke(itemView: View): ViewHolder = object : ViewHolder(itemView) {}

    companion object {
        @JvmField
        val instance = RestrictionsHolderFactory()
    }
}
