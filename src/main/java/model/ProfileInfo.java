package model;

/**
 * The signed-in user's profile as the session received it.
 */
public final class ProfileInfo {
}
