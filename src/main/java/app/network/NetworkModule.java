package app.network;

/**
 * The network layer's busy status: states keeps whether a request is in flight (false while idle)
 * and replays it to each new subscriber.
 */
public final class NetworkModule {
    public final Bj.b_2<Boolean> states = Bj.b_2.E(Boolean.FALSE);
}
