package app.identity.ui

import android.view.View
import app.form.DateItemBinding
import app.screen.ScreenItemHolder
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView

/**
 * Holder of an image field row: its title, the required-field message and the image; as a
 * settings item, its date and the hint under it (the row's date_item views).
 */
class ImageFieldHolder(
    itemView: View,
    @JvmField val titleView: ButtonView,
    @JvmField val errorView: ButtonView,
    @JvmField val imageView: ImagePickerView,
) : DateItemBinding(itemView), ScreenItemHolder {
    /** The row of a documents list, its views found by their ids. */
    constructor(itemView: View) : this(
        itemView,
        ButtonView(itemView, R.id.document_title),
        ButtonView(itemView, R.id.document_error),
        ImagePickerView(itemView.findViewById(R.id.document_image)),
    )
}
