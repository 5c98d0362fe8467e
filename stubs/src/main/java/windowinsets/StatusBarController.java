// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl under a shrunk name: the per-API status bar appearance controller.
package windowinsets;

import android.view.Window;

import app.dispatch.MultiAdapter;

public abstract class StatusBarController {

    public final Window window;
    public final MultiAdapter keyboardController;

    protected StatusBarController(final Window window, final MultiAdapter keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    /** Light status bar appearance: dark icons drawn over a light status bar. */
    public abstract void setLightStatusIcons(boolean light);
}
