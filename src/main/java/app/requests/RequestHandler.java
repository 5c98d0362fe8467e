package app.requests;

/**
 * A task or registry the payment gateway keeps as a request handler, under its tag (the kind).
 */
public final class RequestHandler implements app.inject.DependencyFactory {
    public final Object target;
    public final int kind;

    public RequestHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
