package tasks

import app.dispatch2.SwitchSupplier
import interactor.OrderInteractor

/**
 * One step of an interactor's cancellation flow, made when it is subscribed to; kind and arg are
 * the SwitchSupplier step run on the flow's state: 6 opens the order (arg its pager, the request
 * runs on its own), 7 takes a reason, 8 a custom reason's text, 9 the cost the driver confirmed.
 */
class InteractorTask(@JvmField val kind: Int, @JvmField val interactor: OrderInteractor, @JvmField val arg: Any?) : ej.j_2 {
    override fun get(): Any? {
        val step = SwitchSupplier(kind, interactor.state, arg).get()
        return if (kind == 6) y3.m_2.A(kj.j_2.a) else step
    }
}
