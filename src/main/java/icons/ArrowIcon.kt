package icons

import com.lanviren.taxi.driver.R

/**
 * The arrow icons, with their drawables.
 */
enum class ArrowIcon(val drawableRes: Int) {
    BACKWARD(R.drawable.ic_arrow_backward),
    FORWARD(R.drawable.ic_arrow_forward)
}
