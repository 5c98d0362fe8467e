package app.commands;

/**
 * Flags the provider select screen shows itself with: its state messages (ViewKind2) under the
 * name its presenter posts them by.
 */
public final class OnboardingFlag {
    public static final ViewKind2 SHOW_ONBOARDING = ViewKind2.SHOW_ONBOARDING;
    public static final ViewKind2 SHOW_BACK_AS_CROSS = ViewKind2.SHOW_BACK_AS_CROSS;

    private OnboardingFlag() {
    }
}
