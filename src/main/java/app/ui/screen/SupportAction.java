package app.ui.screen;

/** Actions of the support screen. */
public enum SupportAction {
}
