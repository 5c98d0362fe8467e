package keytypes

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A key type row of the Pix details screen: its label, which shows the key type, in the list of
 * key types it belongs to.
 */
class KeyTypeItem(@JvmField val textView: TextView, @JvmField val listView: RecyclerView) : RecyclerView.ViewHolder(textView), uicontract.ValueView {
    override fun setValue(value: Any?) {
        textView.text = value?.toString()
    }
}
