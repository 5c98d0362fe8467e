package app.driver.ui3;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * Makes the view as high as the given height plus the status bar inset over it.
 */
public final class InsetHeightUpdater implements View.OnApplyWindowInsetsListener {
    public final int height;

    public InsetHeightUpdater(int height) {
        this.height = height;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height + insets.getSystemWindowInsetTop();
        view.setLayoutParams(params);
        return insets;
    }
}
