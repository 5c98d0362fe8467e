package app.commands;

/**
 * Flags the onboarding screen shows itself with. The declaration order sets the ordinal().
 */
public enum OnboardingFlag {
    SHOW_ONBOARDING,
    SHOW_BACK_AS_CROSS,
}
