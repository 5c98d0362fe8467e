package app.startup;

/** Actions of the app start. */
public enum StartupAction {
}
