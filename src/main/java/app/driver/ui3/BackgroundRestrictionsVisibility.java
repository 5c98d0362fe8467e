/*
 * Adapts the VisibilityControl contract to one lazily provided view of the background-restrictions
 * activity; hiding uses INVISIBLE, so the view still takes its layout space.
 */
package app.driver.ui3;

import android.view.View;

import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;

import uicontract.VisibilityControl;
import lazy.LazyHolder;

public final class BackgroundRestrictionsVisibility implements VisibilityControl {

    public final DriverBackgroundRestrictionsActivity activity;

    public BackgroundRestrictionsVisibility(DriverBackgroundRestrictionsActivity driverBackgroundRestrictionsActivity) {
        this.activity = driverBackgroundRestrictionsActivity;
    }

    /**
     * Left empty: this control changes visibility only.
     */
    @Override
    public final void setEnabled(boolean b) {
    }

    @Override
    public final void setVisible(boolean b) {
        ((View) ((LazyHolder) this.activity.viewProvider4).getValue()).setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }
}
