package util

import model.Money

object MoneyMath {
    /** The sum; a missing side counts as nothing, and the currency is the first present one's. */
    @JvmStatic
    fun add(first: Money?, second: Money?): Money? {
        if (first == null) return second
        if (second == null) return first
        return Money((first.amount ?: 0L) + (second.amount ?: 0L), first.currency ?: second.currency)
    }

    /** The difference; a missing subtrahend leaves the amount as it is, a missing minuend gives null. */
    @JvmStatic
    fun subtract(first: Money?, second: Money?): Money? {
        if (first == null) return null
        if (second == null) return first
        return Money((first.amount ?: 0L) - (second.amount ?: 0L), first.currency ?: second.currency)
    }
}
