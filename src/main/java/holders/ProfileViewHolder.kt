package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.LabelView
import binding.ProfileHolder
import com.lanviren.taxi.driver.R

/**
 * Holder of a profile row: its header, the subtitle under it and the action's label.
 */
class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ProfileHolder {
    @JvmField
    val titleView = LabelView(itemView.findViewById(R.id.title))

    @JvmField
    val subtitleView = LabelView(itemView.findViewById(R.id.subtitle))

    @JvmField
    val actionView = LabelView(itemView.findViewById(R.id.action))
}
