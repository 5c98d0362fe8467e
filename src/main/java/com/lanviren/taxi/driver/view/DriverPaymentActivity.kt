/*
 * Runs the trip payment screen. onCreate sets the layout and the toolbar title, then sets up a
 * ColorAnimator over one view with two theme colors. The lifecycle methods turn that animator on
 * in onStart and off in onStop and onDestroy, each time calling update() right after setting
 * running, and onDestroy also clears its view. The other views and bindings sit in public or
 * private holders for other classes to read.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import android.view.View
import animation.ColorAnimator
import app.driver.ui3.SwitchBinding
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView
import ui.binding.TextBinding
import base.BaseActivity
import driverui.DriverPaymentProviders
import lazies.Lazies
import app.payment.PaymentView
import screens.ScreenSetup

class DriverPaymentActivity : BaseActivity(), PaymentView {

    @JvmField val titleText = Lazies.create(DriverPaymentProviders(this, 0))
    /**
     * Delegates to titleText's holder, as payButton, errorView and footerView do to theirs, so
     * each pair names one object.
     */
    private val titleView by titleText
    private val amountView by Lazies.create(DriverPaymentProviders(this, 7))
    private val cardView by Lazies.create(DriverPaymentProviders(this, 8))
    private val cardNumberView by Lazies.create(DriverPaymentProviders(this, 9))
    private val expiryView by Lazies.create(DriverPaymentProviders(this, 10))
    private val cvvView by Lazies.create(DriverPaymentProviders(this, 11))
    private val holderView by Lazies.create(DriverPaymentProviders(this, 12))
    private val saveToggle by Lazies.create(DriverPaymentProviders(this, 1))
    @JvmField val actionButton = Lazies.create(DriverPaymentProviders(this, 2))
    private val payButton by actionButton
    @JvmField val messageText = Lazies.create(DriverPaymentProviders(this, 3))
    private val errorView by messageText
    @JvmField val progressView = Lazies.create(DriverPaymentProviders(this, 4))
    @JvmField val detailText = Lazies.create(DriverPaymentProviders(this, 5))
    private val footerView by detailText
    private val headerView by Lazies.create(DriverPaymentProviders(this, 6))

    /** The trip payment's rows, fields, details switch and report button, as its state binds them. */
    @JvmField val subscriptionRow: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.payment_subscription_row) }
    /**
     * NONE mode does no locking: each value is built once on its first read, and that read must
     * happen on the main thread.
     */
    @JvmField val cashRow: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.payment_cash_row) }
    @JvmField val amountRow: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.payment_amount_row) }
    @JvmField val extraAmountRow: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.payment_extra_amount_row) }
    @JvmField val totalAmountField: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.payment_total_amount) }
    @JvmField val extraAmountField: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { TextBinding(this, R.id.payment_extra_amount) }
    /**
     * A SwitchBinding, and a ButtonView below, unlike the TextBinding rows above; all are typed
     * Lazy<Any>, so readers must cast the value to use it.
     */
    @JvmField val detailsToggle: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { SwitchBinding(this, R.id.payment_details_toggle) }
    @JvmField val reportIssueButton: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { ButtonView(this, R.id.payment_report_issue) }

    /**
     * A plain field built with the activity and shared by onCreate, onStart, onStop and onDestroy.
     */
    val paymentSheet = ColorAnimator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenSetup.setContentLayout(this, 2131558530)
        toolbar.setTitle(getString(2131886179))
        // The text color goes to firstColor and the background color to secondColor.
        val text = getColor(2131100553)
        val bg = getColor(2131100552)
        paymentSheet.firstColor = text
        paymentSheet.secondColor = bg
        paymentSheet.view = findViewById<View>(2131362297)
    }

    override fun onDestroy() {
        super.onDestroy()
        // running is cleared and update() called while view is still set, and only then is the
        // view released, so the animator keeps no reference to this destroyed activity's view.
        paymentSheet.running = false
        paymentSheet.update()
        paymentSheet.view = null
    }

    override fun onStart() {
        super.onStart()
        // As in onStop and onDestroy, the change to running is followed straight away by update().
        paymentSheet.running = true
        paymentSheet.update()
    }

    override fun onStop() {
        super.onStop()
        paymentSheet.running = false
        paymentSheet.update()
    }

    companion object {
        const val RESULT_CODE = 0
    }
}
