package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that carries the object the row shows.
 */
class ViewHolderAlias(itemView: View, val content: Any) : RecyclerView.ViewHolder(itemView)
