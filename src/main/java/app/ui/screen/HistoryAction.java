package app.ui.screen;

/** Actions of the history screen. */
public enum HistoryAction {
}
