package app.commands;

/**
 * The state messages of the provider select screen, by ordinal: the back button as a cross, the
 * title of the onboarding pick, the providers listed.
 */
public enum ViewKind2 {
    SHOW_BACK_AS_CROSS,
    SHOW_ONBOARDING,
    SHOW_PROVIDERS,
}
