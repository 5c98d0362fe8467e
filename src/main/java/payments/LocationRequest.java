package payments;

import java.util.Objects;

/**
 * An amount of money in hundredths of its currency's unit, with the currency it is in.
 */
public class LocationRequest {
    public Long amount;
    public CurrencyCode currency;

    public LocationRequest(Long amount, CurrencyCode currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /** The wallet balance a transaction left, in its currency. */
    public LocationRequest(app.model2.Transaction transaction) {
        this(transaction.position, transaction.timestamp);
    }

    public final LocationRequest copy() {
        return new LocationRequest(this.amount, this.currency);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationRequest)) {
            return false;
        }
        LocationRequest that = (LocationRequest) other;
        return Objects.equals(this.amount, that.amount) && this.currency == that.currency;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.amount, this.currency);
    }

    @Override
    public String toString() {
        return "LocationRequest(amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
