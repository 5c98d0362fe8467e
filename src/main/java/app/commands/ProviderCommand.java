package app.commands;

/**
 * What the provider select screen is told about the providers it lists: its state message
 * (ViewKind2) under the name the providers' loader posts it by.
 */
public final class ProviderCommand {
    public static final ViewKind2 SHOW_PROVIDERS = ViewKind2.SHOW_PROVIDERS;

    private ProviderCommand() {
    }
}
