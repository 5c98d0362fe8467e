package api

import model.RouteUi

/** The sections of a route query: the route options offered. */
class RouteSections(@JvmField val options: List<RouteUi>)
