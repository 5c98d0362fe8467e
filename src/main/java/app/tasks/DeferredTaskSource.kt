package app.tasks

import flows.Controller
import flows.FlowState
import model.Money
import routes.RouteState

/**
 * Makes a step's Completable when it is subscribed to, chosen by kind. Kind 1 is the cancellation
 * flow's next step once its reason is known: a cost not yet confirmed goes to the controller to be
 * confirmed, otherwise the flow is submitted. Kind 3 is the on-the-way screen's navigator flag.
 */
class DeferredTaskSource(@JvmField val target: Any?, @JvmField val kind: Int) : ej.j_2 {
    override fun get(): Any? {
        if (kind == 3) {
            // Kind 3: whether a default navigation app has been chosen, read when subscribed to.
            val resolver = (target as app.presenter.TaximeterContext).resolverHolder.value as app.streams.DefaultAppResolver
            return io.reactivex.rxjava3.core.Single.just(resolver.preferences.values.contains("default_navigation_app"))
        }
        val state = target as FlowState
        return y3.m_2.A(kj.f_2(ej.a_2 {
            val route = state.routeState as RouteState
            val cost = route.cost
            if (cost != null && !route.confirmed) {
                (state.controller as Controller).onConfirmCost(cost)
            } else {
                state.submit()
            }
        }, 2))
    }
}
