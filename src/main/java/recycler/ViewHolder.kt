package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * A list row holder: the RecyclerView's own.
 */
typealias ViewHolder = RecyclerView.ViewHolder
