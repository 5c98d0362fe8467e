package driverui

import app.driver.ui3.ScreenCreationParams
import presentation.OfferScreenActivity

/**
 * An offer screen whose subclass builds its layout and colours in [buildLayoutConfig].
 */
abstract class BaseOfferActivity : OfferScreenActivity() {
    abstract fun buildLayoutConfig(): ScreenCreationParams

    override fun createScreenParams(): ScreenCreationParams = buildLayoutConfig()
}
