package app.identity.ui

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of a document in its secondary style.
 */
class DocumentSecondaryViewHolder(itemView: View) : ViewHolder(itemView)
