package app.driver.ui3

import android.view.View
import recycler.ViewHolder

/**
 * Holder of a ladder row.
 */
class LadderViewHolder(view: View) : ViewHolder(view)
