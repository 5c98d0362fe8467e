/*
 * Binds the trip rating screen: onCreate sets its layout, and each Lazies holder's lambda builds a
 * binding from this activity and a view id of that layout.
 */
package com.lanviren.taxi.android.presentation.rate

import android.os.Bundle
import base.BaseScreenActivity
import com.lanviren.core.client.widget.Widget
import com.lanviren.taxi.driver.R
import lazies.Lazies
import ui.binding.ButtonView
import ui.binding.ImageView2
import ui.binding.TextBinding
import widgets.InputBinding

/**
 * The screen where the driver rates the finished trip. Its views are bound on first read, as the
 * trip rating state's mapper (SwitchMapper kinds 13 to 26) reads them.
 */
open class RateTripActivity : BaseScreenActivity() {
    /**
     * Field names and ids differ here: ratingView binds the close id and titleLabel the note, and
     * further down primaryButton binds the details id, photoView the payment icon, subtitleLabel
     * the price and commentLabel the route.
     */
    @JvmField val ratingView = Lazies.create { ButtonView(this, R.id.rate_trip_close) }
    @JvmField val titleLabel = Lazies.create { TextBinding(this, R.id.rate_trip_note) }
    /**
     * The five star buttons follow their ids in order, so optionView3 binds star 3.
     */
    @JvmField val optionView1 = Lazies.create { ButtonView(this, R.id.rate_trip_star_1) }
    @JvmField val optionView2 = Lazies.create { ButtonView(this, R.id.rate_trip_star_2) }
    @JvmField val optionView3 = Lazies.create { ButtonView(this, R.id.rate_trip_star_3) }
    @JvmField val optionView4 = Lazies.create { ButtonView(this, R.id.rate_trip_star_4) }
    @JvmField val optionView5 = Lazies.create { ButtonView(this, R.id.rate_trip_star_5) }
    @JvmField val commentInput = Lazies.create { InputBinding(this, R.id.rate_trip_comment) }
    @JvmField val secondaryButton = Lazies.create { ButtonView(this, R.id.rate_trip_done) }
    @JvmField val primaryButton = Lazies.create { ButtonView(this, R.id.rate_trip_details) }
    /** The rating hint, a widget whose content is loaded. */
    @JvmField val contentWidget = Lazies.create { Widget() }
    @JvmField val photoView = Lazies.create { ImageView2(this, R.id.rate_trip_payment_icon) }
    @JvmField val subtitleLabel = Lazies.create { TextBinding(this, R.id.rate_trip_price) }
    @JvmField val commentLabel = Lazies.create { TextBinding(this, R.id.rate_trip_route) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate comes first because the platform requires an Activity to call through to
        // it.
        setContentView(R.layout.rate_trip_screen)
    }
}
