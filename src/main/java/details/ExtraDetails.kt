package details

import model.Money

/**
 * The parts of a tariff's cost: distance, time and waiting; [kind] tells the building sites apart.
 */
data class ExtraDetails(val distanceCost: Money?, val timeCost: Money?, val waitingCost: Money?, val kind: Int)
