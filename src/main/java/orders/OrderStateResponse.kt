package orders

/**
 * The server's answer to an [OrderStateRequest]: the order's route, as the points it passes.
 */
class OrderStateResponse(@JvmField val route: List<Any?>)
