package rows

import android.view.View
import app.commonutil.ViewHolder

/**
 * A list row made for a view type, laid out in its parent's layout direction.
 */
class ViewHolderWithDirection(itemView: View, @JvmField val viewType: Int, @JvmField val layoutDirection: Int) : ViewHolder(itemView) {
    init {
        itemView.layoutDirection = layoutDirection
    }
}
