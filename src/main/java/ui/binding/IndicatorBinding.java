/*
 * Binds an ImageViewWithIndicator found in an activity by id.
 */
package ui.binding;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

public final class IndicatorBinding extends BaseBinding {
    public IndicatorBinding(Activity activity, int i) {
        super(activity, i);
    }

    /**
     * Visibility here switches the view's indicator, not the view itself: true enables the
     * indicator.
     */
    @Override
    public final void setVisible(boolean z) {
        ((ImageViewWithIndicator) this.view).setIndicatorEnabled(z);
    }
}
