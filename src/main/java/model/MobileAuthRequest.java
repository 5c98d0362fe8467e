package model;

/**
 * A mobile sign-in request waiting to be sent once the connection is up; answered with a
 * MobileAuthResponse.
 */
public final class MobileAuthRequest {
}
