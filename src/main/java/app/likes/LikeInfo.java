package app.likes;

import app.stats.ReviewInfo;
import payments.LocationRequest;

/**
 * A like (tip) sent: its amount and who it went to.
 */
public final class LikeInfo {
    public LocationRequest amount;
    public ReviewInfo recipient;
}
