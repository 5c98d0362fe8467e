package app.model2;

/**
 * The driver's subscription plans: the main plan and an extra one (either may be null), when they
 * expire (ms), and the bonus days granted on the main plan (null or 0 for none).
 */
public class TripDetails {
    public RequestParams mainPlan;
    public RequestParams extraPlan;
    public long expiresAt;
    public Integer bonusDays;
}
