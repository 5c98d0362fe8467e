package routeselection

import app.route.Route
import routes.RouteConfig

/** The routes found, the ride configuration they were priced for, and the route chosen. */
class RouteSelection(@JvmField val routes: List<*>, @JvmField val config: RouteConfig?, @JvmField val selected: Route?) {
    companion object {
        @JvmField
        val EMPTY = RouteSelection(emptyList<Any?>(), null, null)
    }
}
