package app.request;

/**
 * What a request is built from, such as a DNS query.
 */
public interface RequestArgs {
}
