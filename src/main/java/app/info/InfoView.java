package app.info;

import app.binding.ToolbarView;

/**
 * An info screen's view: a toolbar over the text; on the image view (ViewImageActivity), the image.
 */
public final class InfoView extends ToolbarView {
    /** The toolbar's icon (the close) shows on the screen toolbar's navigation button, which takes its taps. */
    public InfoView() {
        super(screen -> new ui.binding.IconHolder((android.app.Activity) screen, com.lanviren.taxi.driver.R.id.toolbar_navigation));
    }

    public final state.StateView image = new state.StateView(this, screen -> new ui.binding.ProgressView((android.app.Activity) screen, com.lanviren.taxi.driver.R.id.view_image));
}
