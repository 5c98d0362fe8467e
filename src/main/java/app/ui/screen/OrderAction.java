package app.ui.screen;

/** Actions of the order screen. */
public enum OrderAction {
}
