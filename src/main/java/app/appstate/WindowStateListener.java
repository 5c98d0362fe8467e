/*
 * A callback interface told of a window's maximized state, given as a boolean flag.
 */
package app.appstate;

public interface WindowStateListener {
    void onMaximizedChanged(boolean maximized);
}
