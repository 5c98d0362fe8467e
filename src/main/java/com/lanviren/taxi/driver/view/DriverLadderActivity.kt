/*
 * Ladder screen whose list snaps to the line nearest its centre. onCreate sets the layout and
 * chooses the decoration and snap target by orientation. It then adds a second scroll listener and
 * hands a MultiAdapter to the LadderView taken from ladderState.
 */
package com.lanviren.taxi.driver.view

import app.dispatch.MultiAdapter
import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import content.ContentViews
import app.identity.ui.DispatchingSupplier
import app.driver.actions.LadderView
import ladderviews.BindingHolder
import presentation.LadderScrollListener
import app.dispatch6.ProfileDispatcher
import snapping.AlignedSnapTarget
import snapping.Alignment
import snapping.CenterSnapTarget
import snapping.CenteringItemDecoration
import snapping.LadderOffset
import snapping.LineSelectionStrategy
import snapping.OffsetItemDecoration
import snapping.SnapScrollListener

class DriverLadderActivity : BaseActivity(), BindingHolder {

    /**
     * Created on first read in onCreate. The value is cast to LadderView, so anything else would
     * throw ClassCastException there.
     */
    @JvmField
    val ladderState = lazy(LazyThreadSafetyMode.NONE, DispatchingSupplier(this, 29))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContentView(this, 2131558518)
        val ladder = findViewById<RecyclerView>(2131362226)
        // One dispatcher, passed to the snap listener in either orientation.
        val dispatcher = ProfileDispatcher(9)
        // Landscape uses a centering decoration and a center-aligned snap target, while portrait
        // uses an offset decoration with 0 and a center snap target. Both pick the line with
        // NEAREST_CENTER.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val offsetDecoration = CenteringItemDecoration(ladder.resources, LadderOffset.FREE_TO_CENTER_VIEW)
            ladder.addItemDecoration(offsetDecoration)
            val lineSelectionStrategy = LineSelectionStrategy.NEAREST_CENTER
            val positionStrategy = AlignedSnapTarget(0, ladder, Alignment.CENTER)
            ladder.addOnScrollListener(SnapScrollListener(lineSelectionStrategy, positionStrategy, dispatcher))
        } else {
            val offsetDecoration = OffsetItemDecoration(ladder.resources, 0)
            ladder.addItemDecoration(offsetDecoration)
            val lineSelectionStrategy = LineSelectionStrategy.NEAREST_CENTER
            val positionStrategy = CenterSnapTarget(0, ladder)
            ladder.addOnScrollListener(SnapScrollListener(lineSelectionStrategy, positionStrategy, dispatcher))
        }
        // Added after the snap listener, so RecyclerView calls it second on each scroll event.
        ladder.addOnScrollListener(LadderScrollListener())

        val ladderView = ladderState.value as LadderView
        // The adapter is set after the decorations and listeners are already attached.
        ladderView.itemAdapter = MultiAdapter(19)
    }
}
