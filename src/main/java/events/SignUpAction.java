package events;

/**
 * Actions of signing up: with a selected profile or as a public sign-up.
 */
public enum SignUpAction {
    PROFILE_SELECTED,
    PUBLIC_SIGN_UP
}
