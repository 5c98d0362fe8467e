package app.commands;

/**
 * Commands the main screen's presenter sends to its view while it loads the driver's settings:
 * the profile screen's (ProviderKind) under the name its tasks post them by.
 */
public final class MainScreenEvent {
    public static final ProviderKind SHOW_PROGRESS = ProviderKind.SHOW_PROGRESS;

    private MainScreenEvent() {
    }
}
