package ui.icons

import com.lanviren.taxi.driver.R

/**
 * The app's item icons, with their drawables.
 */
enum class AppIcon(val drawableRes: Int) {
    PRIMARY(R.drawable.ic_item_primary),
    SECONDARY(R.drawable.ic_item_secondary)
}
