package app.ui.screen;

/** Actions of the map screen. */
public enum MapAction {
}
