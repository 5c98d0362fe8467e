package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over plain row holders: the RecyclerView's own.
 */
typealias BaseAdapter = RecyclerView.Adapter<RecyclerView.ViewHolder>
