package model;

/**
 * The configuration the server gave this client for the session; dropped when the session's
 * state is cleared.
 */
public final class ClientConfig {
}
