package requests;

/**
 * Base of the feed requests built from a DNS scheme.
 */
public abstract class RequestTemplate {
}
