package app.identity.ui

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of a styled item of a picker list.
 */
class StyledItemViewHolder(itemView: View) : ViewHolder(itemView)
