/*
 * Two-line row holder: a ButtonView binding for the title and a TextColorStyler binding for the
 * subtitle, both looked up once in the row view.
 */
package app.driver.ui3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.TwoLineItemView
import app.driver.ui.TextColorStyler as StyledTextBinding
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TwoLineItemView {
    val titleHolder: ButtonView = ButtonView(itemView, R.id.title, 0)

    val subtitleHolder: StyledTextBinding = StyledTextBinding(itemView, R.id.subtitle, 4)

}
