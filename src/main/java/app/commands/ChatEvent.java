package app.commands;

public enum ChatEvent {
}
