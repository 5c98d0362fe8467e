/*
 * Enter-amount screen: onCreate sets the layout, and three holders built lazily from one factory
 * with indices 0 to 2 are created only when first read.
 */
package com.lanviren.taxi.driver.view

import amountviews.EnterAmountView
import android.os.Bundle
import base.BaseActivity
import content.ContentViews
import app.driver.ui3.DriverEnterAmountViewFactory

class DriverEnterAmountActivity : BaseActivity(), EnterAmountView {

    @JvmField
    val preorderHolder = lazy(LazyThreadSafetyMode.NONE, DriverEnterAmountViewFactory(this, 0))
    @JvmField
    val ladderHolder = lazy(LazyThreadSafetyMode.NONE, DriverEnterAmountViewFactory(this, 1))
    @JvmField
    val realtyHolder = lazy(LazyThreadSafetyMode.NONE, DriverEnterAmountViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentView(this, 2131558514)
    }
}
