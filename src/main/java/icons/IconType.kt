package icons

import com.lanviren.taxi.driver.R

/**
 * The detail rows' static icons, with their drawables.
 */
enum class IconType(val drawableRes: Int) {
    TIME(R.drawable.ic_time),
    PRICE(R.drawable.ic_price)
}
