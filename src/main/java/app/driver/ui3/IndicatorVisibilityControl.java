/*
 * Reinterprets visibility requests for the main activity as switching the indicator of its lazily
 * provided ImageViewWithIndicator on or off; the view's own visibility is left alone.
 */
package app.driver.ui3;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;
import com.lanviren.taxi.driver.view.DriverMainActivity;

import uicontract.VisibilityControl;
import lazy.LazyHolder;

public final class IndicatorVisibilityControl implements VisibilityControl {

    public final DriverMainActivity activity;

    public IndicatorVisibilityControl(DriverMainActivity driverMainActivity) {
        this.activity = driverMainActivity;
    }

    /**
     * Ignored: only the indicator is driven.
     */
    @Override
    public final void setEnabled(boolean b) {
    }

    @Override
    public final void setVisible(boolean z) {
        int i = DriverMainActivity.DEFAULT_FLAGS;
        ((ImageViewWithIndicator) ((LazyHolder) this.activity.indicatorImage).getValue()).setIndicatorEnabled(z);
    }
}
