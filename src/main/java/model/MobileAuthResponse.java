package model;

/**
 * The server's answer to a mobile sign-in request.
 */
public final class MobileAuthResponse {
}
