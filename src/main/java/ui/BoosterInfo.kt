package ui

import model.Money

/**
 * The booster line: what the booster added and its factor.
 */
data class BoosterInfo(val cost: Money?, val factor: Double)
