package offers;

import account.DriverStatus;
import model.PickupPlace;
import payments.ChatId;

import java.util.ArrayList;

/**
 * An offer made to this driver, with its accept window: it can be accepted from its creation until
 * expiresAt (milliseconds). listeners hold the screens that follow the offer. It is the offer the
 * offer queue picks (offermodel.Offer): its id is its order's, and offers nearer the pickup come first.
 */
public class DriverOffer extends Offer implements offermodel.Offer {
    public final ChatId id;
    public final Long createdAt;
    public final Long expiresAt;
    public final ArrayList listeners = new ArrayList();
    public DriverStatus driverStatus;
    public PickupPlace pickup;
    public Long eta;
    public Long distance;
    public boolean taken;
    public boolean cancelled;
    /** Set once the driver turned the offer down. */
    public boolean dismissed;
    /** Set once a screen has alerted the driver to the offer. */
    public boolean alerted;
    /** What the ride pays, the drop-off and the rider, as the server offered it. */
    public payments.Money price;
    public String dropoff;
    public String rider;
    /** When a preorder is due; null for a ride to drive now. */
    public Long scheduledAt;

    public DriverOffer(boolean eligible, ChatId id, Long createdAt, Long expiresAt) {
        super(eligible);
        this.id = id;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    public final ChatId getId() {
        return id;
    }

    public final Long getCreatedAt() {
        return createdAt;
    }

    public final Long getExpiresAt() {
        return expiresAt;
    }

    public final boolean isTaken() {
        return taken;
    }

    public final DriverStatus getDriverStatus() {
        return driverStatus;
    }

    public final PickupPlace getPickup() {
        return pickup;
    }

    public final Long getEta() {
        return eta;
    }

    public final Long getDistance() {
        return distance;
    }

    /**
     * True while now lies in the accept window: an offer without an expiry is never acceptable,
     * and at expiresAt itself the window has closed.
     */
    public final boolean canAccept(long now) {
        if (expiresAt == null) {
            return false;
        }
        return (createdAt == null || now >= createdAt) && now < expiresAt;
    }

    @Override
    public final ChatId getOrderId() {
        return id;
    }

    /** An offer without an expiry never expires. */
    @Override
    public final boolean isExpired(long now) {
        return expiresAt != null && now >= expiresAt;
    }

    @Override
    public final Comparable getPlace() {
        return distance;
    }
}
