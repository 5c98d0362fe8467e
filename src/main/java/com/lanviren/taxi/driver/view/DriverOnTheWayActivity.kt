/*
 * Shows the driver's on-the-way screen: a map fragment, an order list, two address fields and many
 * bound views that other classes reach through public holders. onCreate sets the layout and binds
 * the RecyclerView to the jobs adapter. It also hooks up the map's location button and a
 * layout-change action, and wires the pickup and dropoff FieldBindings to the two OnTheWayListener
 * instances and to OnTheWayCallback click handlers. onStart and onStop keep isVisibleToUser
 * current, and onStop also cancels hideRunnable on mainHandler. controller() returns the screen's
 * TaximeterContext, preferring one set on taximeter.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bindings.FieldBinding
import app.ui.callbacks.SwitchFunction as ActivityCallback
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import app.driver.ui3.OnTheWayRunnable as OnTheWayCallback
import app.driver.ui3.ActivityViewFactory as OnTheWayExtraProviders
import app.driver.ui3.CameraUpdatePoller as OnTheWayListener
import app.driver.ui3.ViewFactory as OnTheWayProviders
import app.driver.ui3.ScheduledJobsAdapter
import layoutchange.LayoutChangeAction
import lazies.Lazies
import ontheway.DriverOnTheWayView
import app.map.overlay.OverlayAttachListener
import screens.ScreenSetup

class DriverOnTheWayActivity : BaseActivity(), DriverOnTheWayView {
    /**
     * Private, so outside code reads it through readEta in the companion object; the provider is
     * cast to () -> Int to type the delegate.
     */
    private val etaValue: Int by Lazies.create(OnTheWayExtraProviders(this, 10) as () -> Int)
    /**
     * attach forwards overlay callbacks to this fragment, and onCreate binds its location button.
     */
    val mapFragment: DriverMapFragment by Lazies.create(OnTheWayProviders(this, 5) as () -> DriverMapFragment)
    @JvmField val orderTitle = Lazies.create(OnTheWayProviders(this, 16))
    val routeView: View by Lazies.create(OnTheWayProviders(this, 27) as () -> View)
    val slideToActionView = Lazies.create(OnTheWayExtraProviders(this, 0))
    @JvmField val pickupView = Lazies.create(OnTheWayExtraProviders(this, 6))
    @JvmField val dropoffView = Lazies.create(OnTheWayExtraProviders(this, 7))
    @JvmField val driverAvatar = Lazies.create(OnTheWayExtraProviders(this, 8))
    @JvmField val driverNameView = Lazies.create(OnTheWayExtraProviders(this, 9))
    @JvmField val vehicleInfo = Lazies.create(OnTheWayExtraProviders(this, 11))
    @JvmField val fareLabel = Lazies.create(OnTheWayExtraProviders(this, 12))
    @JvmField val etaLabel = Lazies.create(OnTheWayExtraProviders(this, 13))
    @JvmField val statusLabel = Lazies.create(OnTheWayExtraProviders(this, 14))
    @JvmField val actionButton = Lazies.create(OnTheWayExtraProviders(this, 15))
    @JvmField val cancelButton = Lazies.create(OnTheWayExtraProviders(this, 16))
    @JvmField val callButton = Lazies.create(OnTheWayExtraProviders(this, 17))
    @JvmField val passengerNameView = Lazies.create(OnTheWayProviders(this, 0))
    private val passengerRatingView by Lazies.create(OnTheWayProviders(this, 1))
    /** The image button (button1) the alternate delegates toggle and point up or down. */
    @JvmField val balanceView = Lazies.create(OnTheWayProviders(this, 2))
    /**
     * Delegates to the same holder as balanceView, so both names yield one object rather than two.
     */
    private val passengerPhotoView by balanceView
    @JvmField val passengerPhoneButton = Lazies.create(OnTheWayProviders(this, 3))
    @JvmField val messageButton = Lazies.create(OnTheWayProviders(this, 4))
    private val navigateButton by Lazies.create(OnTheWayProviders(this, 6))
    private val arrivedButton by Lazies.create(OnTheWayProviders(this, 7))
    private val pickupTimeView by Lazies.create(OnTheWayProviders(this, 8))
    private val pickupCommentView by Lazies.create(OnTheWayProviders(this, 9))
    @JvmField val dropoffCommentView = Lazies.create(OnTheWayProviders(this, 10))
    private val paymentTypeView by Lazies.create(OnTheWayProviders(this, 11))
    @JvmField val tariffView = Lazies.create(OnTheWayProviders(this, 12))
    @JvmField val distanceView = Lazies.create(OnTheWayProviders(this, 13))
    @JvmField val durationView = Lazies.create(OnTheWayProviders(this, 14))
    private val stopsView by Lazies.create(OnTheWayProviders(this, 15))
    private val orderNumberView by Lazies.create(OnTheWayProviders(this, 17))
    @JvmField val bottomSheet = Lazies.create(OnTheWayProviders(this, 18))
    private val sheetHandle by Lazies.create(OnTheWayProviders(this, 19))
    /** The image button (button2) the on-the-way delegates toggle and point up or down. */
    @JvmField val addressView = Lazies.create(OnTheWayProviders(this, 20))
    /**
     * Shares addressView's holder, so headerView and addressView are the same object.
     */
    private val headerView by addressView
    /** The delegate FieldExtractor binds to the button2 image button (its click, enabled and visible state). */
    @JvmField val extraView = Lazies.create { app.driver.ui3.OnTheWayDelegate(this) }
    private val footerView by Lazies.create(OnTheWayProviders(this, 21))
    private val progressView by Lazies.create(OnTheWayProviders(this, 22))
    private val timerView by Lazies.create(OnTheWayProviders(this, 23))
    private val noteView by Lazies.create(OnTheWayProviders(this, 24))
    private val extrasView by Lazies.create(OnTheWayProviders(this, 25))
    private val serviceView by Lazies.create(OnTheWayProviders(this, 26))
    @JvmField val vehicleClassView = Lazies.create(OnTheWayProviders(this, 28))
    @JvmField val priorityView = Lazies.create(OnTheWayProviders(this, 29))
    private val waitingView by Lazies.create(OnTheWayExtraProviders(this, 0))
    private val toolbarView by Lazies.create(OnTheWayExtraProviders(this, 1))
    @JvmField val detailsButton = Lazies.create(OnTheWayExtraProviders(this, 2))
    @JvmField val expandButton = Lazies.create(OnTheWayExtraProviders(this, 3))
    /**
     * Set as the RecyclerView's adapter in onCreate.
     */
    private val adapter: ScheduledJobsAdapter by Lazies.create(OnTheWayExtraProviders(this, 4) as () -> ScheduledJobsAdapter)

    override fun attach(callback: OverlayAttachListener) {
        mapFragment.addMapCallback(callback)
    }

    // The bindings FieldExtractor reads (kinds 8-27), each over its view in the layout.
    @JvmField val ratingBar = Lazies.create { app.driver.ui3.RatingBarView(this, com.lanviren.taxi.driver.R.id.on_the_way_rating) }
    @JvmField val navButton = Lazies.create { app.driver.ui3.StatusTextStyler(this, com.lanviren.taxi.driver.R.id.on_the_way_nav_button) }
    @JvmField val shareButton = Lazies.create { app.driver.ui3.ShareButtonView(this, com.lanviren.taxi.driver.R.id.on_the_way_share_button) }
    @JvmField val loadingView = Lazies.create { ui.binding.TextBinding(this, com.lanviren.taxi.driver.R.id.on_the_way_loading) }
    @JvmField val listFooter = Lazies.create { ui.binding.ButtonView(this, com.lanviren.taxi.driver.R.id.on_the_way_list_footer) }
    @JvmField val badgeView = Lazies.create { ui.binding.TextBinding(this, com.lanviren.taxi.driver.R.id.on_the_way_badge) }
    @JvmField val totalView = Lazies.create { ui.binding.ButtonView(this, com.lanviren.taxi.driver.R.id.on_the_way_total) }
    @JvmField val counterView = Lazies.create { app.driver.ui3.CounterView(this, com.lanviren.taxi.driver.R.id.on_the_way_counter) }
    @JvmField val stepsList = Lazies.create { app.driver.ui3.StepsListView(this, com.lanviren.taxi.driver.R.id.on_the_way_steps) }
    @JvmField val signView = Lazies.create { app.driver.ui3.SignView(this, com.lanviren.taxi.driver.R.id.on_the_way_sign) }
    @JvmField val receiptView = Lazies.create { ui.binding.ButtonView(this, com.lanviren.taxi.driver.R.id.on_the_way_receipt) }
    @JvmField val titleView = Lazies.create { ui.binding.TextBinding(this, com.lanviren.taxi.driver.R.id.on_the_way_title) }
    @JvmField val infoPanel = Lazies.create { ui.binding.ButtonView(this, com.lanviren.taxi.driver.R.id.on_the_way_info_panel) }
    @JvmField val sheetView = Lazies.create { ui.binding.ButtonView(this, com.lanviren.taxi.driver.R.id.on_the_way_sheet) }
    @JvmField var isVisibleToUser = false
    /** The on-the-way controller this screen shows (ControllerFactory kind 10): the node kept under its request code, unless one is handed to it. */
    @JvmField var taximeter: app.presenter.TaximeterContext? = null
    /**
     * When taximeter is null, the lookup key is the request-code extra, or 0 if the intent lacks
     * it; a null lookup result comes back as null, while a node of another type makes the cast
     * throw ClassCastException.
     */
    fun controller(): app.presenter.TaximeterContext? = taximeter
        ?: app.dispatch8.NodeHost.app().nodes[intent.getIntExtra(screens.ScreenNavigator.EXTRA_REQUEST_CODE, 0)] as app.presenter.TaximeterContext?
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created with the activity, before onCreate, and set as onChange of the pickup (index 0) and
     * dropoff (index 1) FieldBindings.
     */
    @JvmField val pickupListener = OnTheWayListener(this, 0)
    @JvmField val dropoffListener = OnTheWayListener(this, 1)
    /**
     * removeCallbacks matches by Runnable identity, so onStop only cancels posts of the same
     * object this delegate returns.
     */
    private val hideRunnable: Runnable by Lazies.create(OnTheWayExtraProviders(this, 5) as () -> Runnable)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate has already finished the activity, no layout is set and nothing below
        // is bound.
        if (isFinishing) return
        ScreenSetup.setContentLayout(this, 2131558529)
        // Inside run, this is the RecyclerView, so the activity's adapter needs
        // this@DriverOnTheWayActivity; a bare adapter would assign the list's own adapter to
        // itself.
        findViewById<RecyclerView>(2131362233).run {
            layoutManager = LinearLayoutManager(this@DriverOnTheWayActivity)
            adapter = this@DriverOnTheWayActivity.adapter
        }
        mapFragment.bindLocationButton(findViewById<ImageView>(2131362251))
        findViewById<View>(2131362239).addOnLayoutChangeListener(LayoutChangeAction(this, 3))
        // Inside apply, this is the FieldBinding, so the click callbacks name the activity
        // explicitly; the two bindings differ only in view id and in index 0 or 1.
        FieldBinding(this, 2131362276).apply {
            onChange = pickupListener
            onClick = OnTheWayCallback(this@DriverOnTheWayActivity, 0)
        }
        FieldBinding(this, 2131362277).apply {
            onChange = dropoffListener
            onClick = OnTheWayCallback(this@DriverOnTheWayActivity, 1)
        }
        ScreenSetup.register(this, ActivityCallback(this, 27))
    }

    override fun onStart() {
        super.onStart()
        // True only between onStart and onStop.
        isVisibleToUser = true
    }

    override fun onStop() {
        super.onStop()
        isVisibleToUser = false
        // Cancels a pending hide so it does not run while the screen is stopped.
        mainHandler.removeCallbacks(hideRunnable)
    }


    companion object {
        const val NO_RESULT: Int = 0
        /** The layout this screen shows. */
        const val screenId: Int = 2131558529
        @JvmStatic fun readEta(activity: DriverOnTheWayActivity): Int = activity.etaValue
    }

}
