package app.request;

/**
 * What reads the responses of requests, such as a DNS client with its record types and caches.
 */
public interface ResponseHandler {
}
