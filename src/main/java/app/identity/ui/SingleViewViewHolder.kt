package app.identity.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.BindableHolder
import binding.LabelView

/**
 * Holder of a row that is one clickable text view.
 */
class SingleViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
    @JvmField
    val onClickView = LabelView(itemView as TextView)
}
