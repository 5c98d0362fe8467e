package transactions

import android.view.View
import android.widget.TextView
import recycler.ViewHolder

/**
 * Row holder of one transaction.
 */
class TransactionRowViewHolder(itemView: View) : ViewHolder(itemView)
