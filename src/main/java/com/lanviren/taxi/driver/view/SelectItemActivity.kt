/*
 * Shows the item-selection screen as a SelectItemView and sets its layout in onCreate. Its two
 * private views come lazily from ItemListViewFactory with indices 0 and 1.
 */
package com.lanviren.taxi.driver.view

import content.Checks
import android.os.Bundle
import com.lanviren.taxi.driver.R
import app.driver.ui3.ItemListViewFactory
import base.BaseScreenActivity
import selectitem.SelectItemView

class SelectItemActivity : BaseScreenActivity(), SelectItemView {
    private val selectItemViewModel by lazy(LazyThreadSafetyMode.NONE, ItemListViewFactory(this, 0))
    private val selectItemListView by lazy(LazyThreadSafetyMode.NONE, ItemListViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Checks.setScreenContent(this, R.layout.driver_screen_select_item)
    }
}
