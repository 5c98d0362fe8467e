package audioviews

import android.widget.ImageView
import android.widget.TextView
import lists.ItemView

/** An audio option row: its icon and title. */
class AudioOptionViewHolder(@JvmField val icon: ImageView, @JvmField val title: TextView) : ItemView
