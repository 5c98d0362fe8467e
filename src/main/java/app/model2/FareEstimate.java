package app.model2;

import payments.Money;

/**
 * What the taximeter has counted so far: the distance driven, in metres, and the price for it.
 */
public final class FareEstimate {
    public final double distance;
    public final Money price;

    public FareEstimate(double distance, Money price) {
        this.distance = distance;
        this.price = price;
    }
}
