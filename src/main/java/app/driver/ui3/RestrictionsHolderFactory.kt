package app.driver.ui3

import android.view.View

/**
 * Holds a row of the background restrictions list.
 */
class RestrictionsHolderFactory : (View) -> LadderViewHolder {
    override fun invoke(itemView: View): LadderViewHolder = LadderViewHolder(itemView)

    companion object {
        @JvmField
        val instance = RestrictionsHolderFactory()
    }
}
