// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 under a shrunk name: the API 35 controller, appearance set as on API 30.
package windowinsets;

import android.view.Window;

import app.dispatch.MultiAdapter;

public class Api35StatusBarController extends Api30StatusBarController {

    public Api35StatusBarController(final Window window, final MultiAdapter keyboardController) {
        super(window, keyboardController);
    }
}
