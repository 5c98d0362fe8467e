/*
 * Bubble promo screen with four lazily created holders and four Lazies wrappers, each of which
 * reads one holder. onCreate stops before setting the layout when the activity is already
 * finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import base.BaseActivity
import content.ContentViews
import app.driver.ui3.DriverBubblePromoViewFactory
import promoviews.BubblePromoView

class DriverBubblePromoActivity : BaseActivity(), BubblePromoView, promo.BubblePromoScreen {

    @JvmField
    val timerHolder = lazy(LazyThreadSafetyMode.NONE, DriverBubblePromoViewFactory(this, 0))
    @JvmField
    val lockedHolder = lazy(LazyThreadSafetyMode.NONE, DriverBubblePromoViewFactory(this, 1))
    @JvmField
    val badgeHolder = lazy(LazyThreadSafetyMode.NONE, DriverBubblePromoViewFactory(this, 2))
    @JvmField
    val explanationHolder = lazy(LazyThreadSafetyMode.NONE, DriverBubblePromoViewFactory(this, 3))

    /**
     * Pairs: primaryButton reads timerHolder, secondaryButton reads lockedHolder, messageText
     * reads badgeHolder and progress reads explanationHolder.
     */
    @JvmField
    val primaryButton = lazies.Lazies.create { timerHolder.value }
    @JvmField
    val secondaryButton = lazies.Lazies.create { lockedHolder.value }
    @JvmField
    val messageText = lazies.Lazies.create { badgeHolder.value }
    @JvmField
    val progress = lazies.Lazies.create { explanationHolder.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked after super.onCreate, which may already have called finish; in that case no
        // layout is set.
        if(isFinishing) {
            return
        }
        ContentViews.setContentView(this, 2131558512)
    }
}
