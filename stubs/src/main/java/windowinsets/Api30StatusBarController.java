// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under a shrunk name: light status bar through the window's WindowInsetsController.
package windowinsets;

import android.view.Window;
import android.view.WindowInsetsController;

import app.dispatch.MultiAdapter;

/**
 * Unlike androidx, this sets only the insets controller's appearance bit and leaves the decor
 * view's light-status-bar flag unchanged.
 */
public class Api30StatusBarController extends StatusBarController {

    public Api30StatusBarController(final Window window, final MultiAdapter keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void setLightStatusIcons(final boolean light) {
        final WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
