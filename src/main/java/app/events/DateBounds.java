/*
 * Optional lower and upper date limits as boxed Longs, so either may be null; toString prints
 * "null" for an absent bound.
 */
package app.events;

public final class DateBounds {
    public final Long minDate;
    public final Long maxDate;

    public DateBounds(Long minDate, Long maxDate) {

        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public final String toString() {
         return "DateBounds{minDate=" + this.minDate + ", maxDate=" + this.maxDate + "}";
    }
}
