/*
 * Hosts the driver's main screen. onCreate builds a two-level layout, fits system-bar insets on
 * several views, styles the status badge and wires the click handlers; onResume then queues a
 * guideline update before the next draw. Views and helpers come through Lazies holders keyed by an
 * index into DriverMainProviders or DriverMainExtraProviders. @JvmField members expose the holder
 * itself, while `by` members read the value through it. onCreate binds the map controller's
 * location button and attach forwards overlay callbacks to the same controller, and provide()
 * relies on viewHolder, which exists only once onCreate has run.
 */
package com.lanviren.taxi.driver.view

import actions.ActivityActions
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import base.BaseActivity
import base.BaseMapFragment
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import driverui.DriverMainExtraProviders
import driverui.DriverMainProviders
import app.driver.ui3.DriverMainSwitchListener
import driverui.InsetsPaddingListener
import guides.GuidelineUpdater
import app.driver.ui.DriverMainViewHolder
import insets.ViewInsetsHelper
import lazies.Lazies
import listeners.ClickListenerAdapter
import app.driver.state.DriverScreenHost
import app.map.overlay.OverlayAttachment
import app.ui.util.ViewInsets
import predraw.PreDrawActions
import theme.AppTheme
import ui.binding.TextBinding

class DriverMainActivity : BaseActivity(), DriverScreenHost, provider.ComponentProvider {
    lateinit var viewHolder: DriverMainViewHolder
    /**
     * The cast to a function type gives the delegate the type BaseMapFragment; onCreate and attach
     * both reach the map through this one delegate.
     */
    private val mapController: BaseMapFragment by Lazies.create(DriverMainProviders(this, 27) as () -> BaseMapFragment)
    @JvmField val mapFragment = Lazies.create(DriverMainProviders(this, 5))
    /**
     * Read through .value in onCreate, where its click handler is set.
     */
    @JvmField val indicatorImage = Lazies.create(DriverMainProviders(this, 16) as () -> ImageViewWithIndicator)
    @JvmField val toolbarTitle = Lazies.create(DriverMainProviders(this, 19))
    /**
     * As a `by` property, callers get the TextBinding itself and not its holder.
     */
    val pickupAddress: TextBinding by Lazies.create(DriverMainProviders(this, 20) as () -> TextBinding)
    @JvmField val dropoffAddress = Lazies.create(DriverMainProviders(this, 21))
    @JvmField val statusPanel = Lazies.create(DriverMainProviders(this, 22))
    @JvmField val priceLabel = Lazies.create(DriverMainProviders(this, 23))
    @JvmField val etaLabel = Lazies.create(DriverMainProviders(this, 24))
    @JvmField val distanceLabel = Lazies.create(DriverMainProviders(this, 25))
    private val driverName by Lazies.create(DriverMainProviders(this, 28))
    @JvmField val carPlate = Lazies.create(DriverMainProviders(this, 29))
    @JvmField val mainSheet = Lazies.create(DriverMainExtraProviders(this, 0))
    @JvmField val sheetHeader = Lazies.create(DriverMainExtraProviders(this, 1))
    @JvmField val sheetContent = Lazies.create(DriverMainExtraProviders(this, 2))
    @JvmField val availabilityToggle = Lazies.create(DriverMainProviders(this, 0))
    /**
     * onCreate gives it the rounded accent-colored background.
     */
    private val statusBadge: TextView by Lazies.create(DriverMainProviders(this, 1) as () -> TextView)
    @JvmField val balanceView = Lazies.create(DriverMainProviders(this, 2))
    @JvmField val creditButton = Lazies.create(DriverMainProviders(this, 26))
    private val ratingView by Lazies.create(DriverMainProviders(this, 3))
    @JvmField val tripCounter = Lazies.create(DriverMainProviders(this, 4))
    private val profileImage by Lazies.create(DriverMainProviders(this, 6))
    @JvmField val menuButton = Lazies.create(DriverMainProviders(this, 7))
    @JvmField val settingsButton = Lazies.create(DriverMainProviders(this, 8))
    @JvmField val notificationsView = Lazies.create(DriverMainProviders(this, 9))
    /**
     * onCreate gives leftButton and rightButton a DriverMainSwitchListener each, with index 0 and
     * 1.
     */
    val leftButton: TextView by Lazies.create(DriverMainProviders(this, 10) as () -> TextView)
    val rightButton: TextView by Lazies.create(DriverMainProviders(this, 11) as () -> TextView)
    private val bottomBar by Lazies.create(DriverMainProviders(this, 12))
    @JvmField val searchField = Lazies.create(DriverMainProviders(this, 13))
    @JvmField val listView = Lazies.create(DriverMainProviders(this, 14))
    @JvmField val emptyView = Lazies.create(DriverMainProviders(this, 15))
    @JvmField val progressView = Lazies.create(DriverMainProviders(this, 17))
    @JvmField val footerView = Lazies.create(DriverMainProviders(this, 18))

    override fun onBackPressed() {
        val action = ::backPressedAction
        // From Android 12 on, the task is moved to the background instead of finishing the screen
        when {
            // With nonRoot set to true, the move works even when this activity is not the root of
            // its task, and the activity is kept rather than finished.
            Build.VERSION.SDK_INT >= 31 -> this.moveTaskToBack(true)
            else -> action.invoke()
        }
    }

    /**
     * Wraps the super call so it can be taken as ::backPressedAction, because a super member
     * cannot be used as a callable reference directly.
     */
    private fun backPressedAction() {
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentUnderSystemBars = true
        val inflater = layoutInflater
        // The outer layout is inflated with no parent, so it stays unattached until
        // setContentView.
        val root = inflater.inflate(2131558434, null)
        // The second layout is attached into a container of the first; root.findViewById is needed
        // because the activity's own findViewById cannot see these views before setContentView.
        inflater.inflate(2131558522, root.findViewById<ViewGroup>(2131362506), true)
        setContentView(root)
        // These lookups go through the activity, so they must stay after setContentView or
        // findViewById returns null.
        ViewInsetsHelper.fitInsets(findViewById<View>(2131363007), 4, false)
        ViewInsetsHelper.fitInsets(findViewById<View>(2131362531), 8, true)
        ViewInsetsHelper.fitInsets(findViewById<View>(2131362230), 10, true)
        applyInsetsPadding(findViewById<View>(2131362535))
        applyInsetsPadding(findViewById<View>(2131362523))
        // Assigned only here, so provide() works only after onCreate; any earlier read of this
        // lateinit field throws UninitializedPropertyAccessException.
        viewHolder = DriverMainViewHolder(this)
        indicatorImage.value.setOnClickListener(ClickListenerAdapter(ActivityActions(this, 7)))
        mapController.bindLocationButton(findViewById<ImageView>(2131362530))
        // Builds the status badge background: a rectangle filled with the theme's primary accent
        // color.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(AppTheme.of(this).accentColors.primary)
        val dimension = resources.getDimension(2131166073)
        // GradientDrawable takes eight radii, an x and y pair for each corner (top-left,
        // top-right, bottom-right, bottom-left); filling all eight with one value gives four equal
        // round corners, e.g. 12px on every corner.
        val cornerRadii = FloatArray(8)
        for (i in 0 until 8) {
            cornerRadii[i] = dimension
        }
        drawable.cornerRadii = cornerRadii
        statusBadge.background = drawable
        leftButton.setOnClickListener(DriverMainSwitchListener(this, 0))
        rightButton.setOnClickListener(DriverMainSwitchListener(this, 1))
    }

    /** The component the screen's side menu is built in. */
    override fun provide(): Any = viewHolder

    override fun attach(callback: OverlayAttachment) {
        mapController.addMapCallback(callback)
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so a new GuidelineUpdater is queued each time the screen comes
        // back to the foreground.
        val baseSheetHeight = resources.getDimensionPixelSize(2131166087)
        val guideline = findViewById<Guideline>(2131362525)
        val content = findViewById<View>(2131362230)
        // The content view here is the same one whose insets onCreate fits with argument 10.
        PreDrawActions.add(content, GuidelineUpdater(content, this, guideline, baseSheetHeight))
    }


    companion object {
        const val RESULT_CODE: Int = 0
        /** The system UI flags the main screen is laid out with. */
        const val DEFAULT_FLAGS: Int = BaseActivity.STABLE_FLAG

        /**
         * Snapshots the view's current padding before installing the listener, so
         * InsetsPaddingListener gets the layout's own padding together with the dimension-resource
         * height; a second call on the same view would capture whatever padding is set by then.
         */
        fun applyInsetsPadding(view: View) {
            val finalHeight = view.resources.getDimensionPixelSize(2131166077)
            val originalPadding = ViewInsets(
                view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
            )
            ViewInsetsHelper.setInsetsListener(view, InsetsPaddingListener(originalPadding, finalHeight))
        }
    }
}
