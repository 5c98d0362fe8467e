package transactions

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of a label of the transactions list (a text view).
 */
class TransactionLabelViewHolder(itemView: TextView) : ViewHolder(itemView)
