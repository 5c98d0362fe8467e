package app.ui.screen;

/** Actions of the chat screen. */
public enum ChatAction {
}
