package orders

import core.Payload

/**
 * Opens an order's details with the payload they show.
 */
class OrderDetailsFlow(val payload: Payload)
