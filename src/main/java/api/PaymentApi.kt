package api

/**
 * The order payment API: the updates of orders the server sends (order.OrderEvent), the new costs
 * it sends for orders, and the service an order's cost is confirmed through.
 */
class PaymentApi(client: Api.Client, @JvmField val orderUpdates: bj.m_2, @JvmField val costUpdates: bj.m_2) : Api(client) {
    @JvmField val costService = CostService(client)
}

/** The order cost service; its requests go over the same client. */
class CostService(client: Api.Client) : Api(client)
