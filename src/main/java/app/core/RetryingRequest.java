package app.core;

/**
 * Settings of a request that is retried on failure; service clients are built with them.
 */
public class RetryingRequest {
}
