package quota;

/**
 * A usage limit: quota uses per duration; type 1 ends the period at its end, 2 otherwise.
 */
public final class QuotaPolicy {
    public final int type;
    public final long duration;
    public final long quota;

    public QuotaPolicy(int type, long duration, long quota) {
        this.type = type;
        this.duration = duration;
        this.quota = quota;
    }
}
