/*
 * Pairs a range item with its bounds. Because the bounds are boxed Integers, either one may be
 * null, and nothing checks that the minimum is at or below the maximum.
 */
package app.commands;

import app.model.RangeItem;

public final class RangeState {
    public final RangeItem item;
    public final Integer minValue;
    public final Integer maxValue;

    public RangeState(RangeItem item, Integer minValue, Integer maxValue) {
        this.item = item;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
