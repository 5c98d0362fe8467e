package app.core;

/**
 * What a screen presenter is built with: the app's services for the screen.
 */
public class AppContext {
}
