package app.commands;

public enum NavigationEvent {
    OPEN_URL,
}
