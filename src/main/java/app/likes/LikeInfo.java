package app.likes;

import app.stats.ReviewInfo;
import payments.LocationRequest;

/**
 * A like (tip) or transfer sent: who it went to and its amount, the pair a sent transfer's status
 * carries.
 */
public final class LikeInfo extends pairs.ViewHolderAction {
    public final LocationRequest amount;
    public final ReviewInfo recipient;

    public LikeInfo(ReviewInfo recipient, LocationRequest amount) {
        super(recipient, amount);
        this.recipient = recipient;
        this.amount = amount;
    }
}
