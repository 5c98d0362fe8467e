package app.status;

/**
 * Holds a busy status: states keeps the latest value (false while idle) and replays it to each new
 * subscriber.
 */
public final class StatusHolder {
    public final Bj.b_2<Boolean> states = Bj.b_2.E(Boolean.FALSE);
}
