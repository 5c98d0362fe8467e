package app.identity.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one inflated list row.
 */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
