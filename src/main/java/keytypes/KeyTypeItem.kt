package keytypes

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A key type entry of the Pix details screen: its label and the list of key types it belongs to.
 */
class KeyTypeItem(@JvmField val textView: TextView, @JvmField val listView: RecyclerView)
