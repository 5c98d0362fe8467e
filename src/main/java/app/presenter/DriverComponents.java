package app.presenter;

/** The driver's components the session reads: the stream of the driver's orders. */
public final class DriverComponents {
    public final Object orderStream;

    public DriverComponents(Object orderStream) {
        this.orderStream = orderStream;
    }
}
