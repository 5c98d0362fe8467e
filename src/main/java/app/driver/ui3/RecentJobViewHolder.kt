package app.driver.ui3

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of a recent job.
 */
class RecentJobViewHolder(itemView: View) : ViewHolder(itemView)
