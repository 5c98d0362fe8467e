package routes;

/**
 * The ride configuration route options are priced for: its fixed price, when it has one.
 */
public final class RouteConfig {
    public final FixedPrice fixedPrice;

    public RouteConfig(FixedPrice fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    /** A price set beforehand, in hundredths; estimated when it is only a guess. */
    public static final class FixedPrice {
        public final Long amount;
        public final boolean estimated;

        public FixedPrice(Long amount, boolean estimated) {
            this.amount = amount;
            this.estimated = estimated;
        }
    }
}
