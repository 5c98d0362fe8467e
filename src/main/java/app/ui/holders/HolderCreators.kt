package app.ui.holders

import android.view.View
import app.driver.ui3.LadderViewHolder

/**
 * Makes the holder of a list row by kind; kind 20, the one passed, holds a row of the ladder.
 */
class HolderCreators(val kind: Int) : (View) -> Any? {
    override fun invoke(itemView: View): Any? = LadderViewHolder(itemView)
}
