package driver

import app.core.AppContext
import app.errors.ErrorReporter
import app.presenter.BasePresenter
import orders.Pager

/**
 * The driver app's state as its router reads it (ControllerFactory kind 1): the mode the app is
 * in, the active order the trip's screens show, and the child presenter built for the mode.
 */
class DriverAppState(@JvmField val appContext: AppContext, @JvmField val errorReporter: ErrorReporter) {
    /** What the app shows: the trip's screens by ordinal (1 on the way, 2 payment, 3 payment status). */
    enum class Mode {
        IDLE,
        ON_THE_WAY,
        PAYMENT,
        PAYMENT_STATUS,
    }

    @JvmField
    var mode: Mode = Mode.IDLE

    /** The order the trip's screens show; null while there is none. */
    @JvmField
    var activeOrder: Pager? = null

    /** The presenter the router built for the current mode; null for a mode without a screen. */
    @JvmField
    var childController: BasePresenter? = null
}
