package app.commands;

public enum ShiftEvent {
}
