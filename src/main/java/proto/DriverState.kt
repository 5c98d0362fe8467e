package proto

import model.Money

/**
 * The driver's state on the current trip, with the cost the server expects.
 */
class DriverState(@JvmField val expectedCost: Money?)
