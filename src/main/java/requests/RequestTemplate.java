package requests;

/**
 * Base of the feed requests built from a DNS scheme.
 */
public abstract class RequestTemplate {
    /** Builds the request's stages for the input; they run when the result is subscribed. */
    public abstract app.reactive.AsyncResult execute(Object input);
}
