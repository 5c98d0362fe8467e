/*
 * Plugin that, while its owner runs, watches the driver session. On start it pairs the session's
 * ready and status streams and subscribes a handler to the pairs. It also subscribes a forwarding
 * handler to the session's state stream. Both subscriptions go on the same dispatcher and are kept
 * in one composite, so stop releases them together.
 */
package driver.notification

import app.model2.DriverStatus
import app.phone.PhoneController
import bj.m_2
import cj.b_2
import com.lanviren.taxi.driver.DriverApp
import app.dispatch6.ForwardingHandler as R1_2
import jj.i_2
import plugin.ProcessorPlugin
import processing.Owner

class DriverStatusBinder(context: DriverApp) : ProcessorPlugin {
    val disposables: b_2 = b_2(0)
    val phoneController: PhoneController = PhoneController(context)

    override fun start(processor: Owner) {
        val driverSession = processor.serviceActor

        // StatusPairFunction.apply turns each combined emission into a Pair of Boolean readiness
        // and DriverStatus.
        val combined = m_2.d(
            driverSession.readySubject.h(),
            driverSession.statusSubject.h().h(),
            StatusPairFunction
        )
        val typedDispatcher = gj.e_2.f

        val status = i_2(
            com.google.android.material.datepicker.h_2(
                this,
                24
            ), typedDispatcher
        )
        combined.c(status)

        val state = driverSession.stateSubject
        val forwardingHandler = R1_2(
            this,
            17
        )
        val observer = i_2(forwardingHandler, typedDispatcher)
        state.c(observer)
        // Registering both here is what lets stop dispose them with a single call, so start must
        // run before stop.
        disposables.c(status, observer)
    }

    override fun stop(processor: Owner) {
        disposables.d()
    }

    companion object {
        /**
         * Holds BUSY, BUSY_AVAILABLE_FOR_JOB and ONLINE; OFFLINE is the only status left out.
         */
        @JvmField
        val busyStatuses: Set<DriverStatus> = setOf(DriverStatus.BUSY,
            DriverStatus.BUSY_AVAILABLE_FOR_JOB, DriverStatus.ONLINE
        )
    }
}
