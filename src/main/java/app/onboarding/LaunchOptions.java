package app.onboarding;

/**
 * How the sign-in flow was opened: allowExit when the driver may leave it (the company pick then
 * offers exit instead of logout).
 */
public final class LaunchOptions {
    public final boolean allowExit;

    public LaunchOptions(boolean allowExit) {
        this.allowExit = allowExit;
    }
}
