package app.request;

/**
 * The one "something happened" value a signal carries when it has nothing else to say.
 */
public final class Request2 {
    public static final Request2 INSTANCE = new Request2();

    private Request2() {
    }

    @Override
    public String toString() {
        return "Request2";
    }
}
