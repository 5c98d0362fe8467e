package app.driver.actions

import android.content.res.Resources

/**
 * A list's spacing, read from dimension resources: the gap between rows and the padding above and
 * below them (none when no resource is given).
 */
class SpacingConfig(resources: Resources, spacingRes: Int, paddingRes: Int?) {
    @JvmField val spacing: Int = resources.getDimensionPixelSize(spacingRes)
    @JvmField val padding: Int = paddingRes?.let { resources.getDimensionPixelSize(it) } ?: 0
}
