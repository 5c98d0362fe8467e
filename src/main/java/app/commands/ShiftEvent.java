package app.commands;

/**
 * The commands of a list screen whose presenter posts them through ActionFactory kind 6 (the
 * settings list's ItemsEvent).
 */
public interface ShiftEvent {
}
