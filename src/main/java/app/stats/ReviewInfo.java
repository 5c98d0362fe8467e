package app.stats;

/**
 * The person a transfer or a like goes to, as shown: name and phone.
 */
public final class ReviewInfo {
    public String name;
    public String phone;
}
