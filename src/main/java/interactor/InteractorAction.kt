package interactor

import flows.Controller

/**
 * An order interactor's action, chosen by kind; kind 1 (the driver goes on from the warning of
 * many cancellations) has the controller offer the reasons the server gave.
 */
class InteractorAction(@JvmField val interactor: OrderInteractor, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        (interactor.state.controller as Controller).onReasons((interactor.state.driverState as proto.DriverState).reasons)
    }
}
