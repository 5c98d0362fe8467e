/*
 * Lists background restrictions in a RecyclerView with divider decorations. Seven view providers
 * are created through Lazies.create from one provider class and are told apart by index 0 to 6.
 * onCreate sets the layout before looking up the list, because the RecyclerView only exists once
 * setContentView has run.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import content.ContentViews
import decorations.ListDividerDecoration
import lazies.Lazies
import app.driver.ui3.BackgroundRestrictionsViewProvider
import restrictionviews.BackgroundRestrictionsView

class DriverBackgroundRestrictionsActivity : BaseActivity(), BackgroundRestrictionsView {

    /**
     * The providers differ only in their index argument, 0 through 6.
     */
    @JvmField
    val viewProvider0 = Lazies.create(BackgroundRestrictionsViewProvider(this, 0))
    @JvmField
    val viewProvider1 = Lazies.create(BackgroundRestrictionsViewProvider(this, 1))
    @JvmField
    val viewProvider2 = Lazies.create(BackgroundRestrictionsViewProvider(this, 2))
    @JvmField
    val viewProvider3 = Lazies.create(BackgroundRestrictionsViewProvider(this, 3))
    @JvmField
    val viewProvider4 = Lazies.create(BackgroundRestrictionsViewProvider(this, 4))
    @JvmField
    val viewProvider5 = Lazies.create(BackgroundRestrictionsViewProvider(this, 5))
    @JvmField
    val viewProvider6 = Lazies.create(BackgroundRestrictionsViewProvider(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentView(this, 2131558508)

        val recyclerView = findViewById<RecyclerView>(2131362899)
        // Added once per onCreate; a recreated activity inflates a new RecyclerView, so
        // decorations do not pile up on one list.
        val lineOffsetDecoration = ListDividerDecoration(this, 2131166086, null, 56)
        recyclerView.addItemDecoration(lineOffsetDecoration)
    }
}
