package app.identity.ui

import app.screen.ScreenItemHolder
import ui.binding.ButtonView

/**
 * Holder of an image field row: its title, the required-field message and the image.
 */
class ImageFieldHolder(
    @JvmField val titleView: ButtonView,
    @JvmField val errorView: ButtonView,
    @JvmField val imageView: ImagePickerView,
) : ScreenItemHolder
