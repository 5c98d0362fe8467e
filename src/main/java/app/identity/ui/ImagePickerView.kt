package app.identity.ui

import android.widget.ImageView
import app.image.TakenImage
import app.screen.ActionResult

/**
 * The image of an image field row: the picked image when there is one (result code 3), else
 * empty; a read-only field (code 2) cannot be tapped to pick another.
 */
class ImagePickerView(@JvmField val view: ImageView) {
    fun setValue(result: ActionResult) {
        val image = result.payload as? TakenImage
        if (result.resultCode == 3 && image != null) {
            view.setImageURI(image.uri)
        } else {
            view.setImageDrawable(null)
        }
        view.isEnabled = result.resultCode != 2
    }
}
