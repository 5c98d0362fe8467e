package model;

/**
 * A mobile sign-in check waiting to be sent once the connection is up; answered with a
 * MobileAuthCheckResponse.
 */
public final class MobileAuthCheckRequest {
}
