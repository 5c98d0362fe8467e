/*
 * Configures a BaseOfferActivity for preorders by returning ScreenCreationParams built from two
 * layout ids and two theme colors, and keeps four private views from PreorderOfferProviders
 * indices 0 to 3.
 */
package com.lanviren.taxi.driver.view

import driverui.BaseOfferActivity
import app.driver.ui3.PreorderOfferViewFactory as PreorderOfferProviders
import app.driver.ui3.ScreenCreationParams
import preorder.DriverPreorderOfferView
import theme.AppTheme

class DriverPreorderOfferActivity : BaseOfferActivity(), DriverPreorderOfferView {
    /**
     * Reads AppTheme.of(this) on each call, so the primary surface color and text color index 9
     * follow the current theme.
     */
    override fun buildLayoutConfig() = AppTheme.of(this).run {
        ScreenCreationParams(
            2131558534,
            2131558535,
            surfaceColors.primary,
            textColors.get(9)
        )
    }

    private val offerView by lazy(LazyThreadSafetyMode.NONE, PreorderOfferProviders(this, 0))
    private val priceView by lazy(LazyThreadSafetyMode.NONE, PreorderOfferProviders(this, 1))
    private val etaView by lazy(LazyThreadSafetyMode.NONE, PreorderOfferProviders(this, 2))
    private val acceptButton by lazy(LazyThreadSafetyMode.NONE, PreorderOfferProviders(this, 3))

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
