package app.driver.ui3

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of a fee in the recent jobs list.
 */
class Fee(itemView: View) : ViewHolder(itemView)
