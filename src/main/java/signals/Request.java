package signals;

/**
 * A signal that carries no value: something the listener should act on happened.
 */
public final class Request {
    public static final Request INSTANCE = new Request();

    private Request() {
    }
}
