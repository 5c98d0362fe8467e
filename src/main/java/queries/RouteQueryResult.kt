package queries

import api.RouteSections
import app.route.Route
import java.util.Optional

/** The answer to a route query: the routes found and their sections, when given. */
class RouteQueryResult(@JvmField val sections: Optional<RouteSections>, @JvmField val routes: List<Route>)
