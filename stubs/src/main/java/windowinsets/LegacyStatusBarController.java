// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl23 under a shrunk name: light status bar through the decor view's system UI flags.
package windowinsets;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dispatch.MultiAdapter;

public class LegacyStatusBarController extends StatusBarController {

    public LegacyStatusBarController(final Window window, final MultiAdapter keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void setLightStatusIcons(final boolean light) {
        final View decorView = window.getDecorView();
        final int flags = decorView.getSystemUiVisibility();
        if (light) {
            // The light flag only shows when the window draws its own status bar background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
