package app.commands;

/**
 * What a subscriptions screen is told about the providers it lists.
 */
public enum ProviderCommand {
    SHOW_PROVIDERS
}
