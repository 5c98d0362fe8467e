package app.presenter;

/** The driver's components the session reads: the stream of the driver's orders. */
public final class DriverComponents {
    public final Object orderStream;

    /** Each order that becomes the driver's active one. */
    private final Bj.h_2<Object> primaryFlow = new Bj.h_2<>();
    /** Each order that stops being the driver's active one. */
    private final Bj.h_2<Object> secondaryFlow = new Bj.h_2<>();

    public DriverComponents(Object orderStream) {
        this.orderStream = orderStream;
    }

    public Bj.h_2<Object> getPrimaryFlow() {
        return primaryFlow;
    }

    public Bj.h_2<Object> getSecondaryFlow() {
        return secondaryFlow;
    }
}
