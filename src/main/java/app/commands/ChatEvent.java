package app.commands;

/**
 * The commands of the screen whose presenter posts them through app.driver.list.ActionFactory kind
 * 27 (the profile's list: its ProviderKind).
 */
public interface ChatEvent {
}
