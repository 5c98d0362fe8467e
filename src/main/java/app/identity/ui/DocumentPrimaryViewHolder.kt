package app.identity.ui

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of a document in its primary style.
 */
class DocumentPrimaryViewHolder(itemView: View) : ViewHolder(itemView)
