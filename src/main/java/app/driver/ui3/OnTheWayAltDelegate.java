/*
 * Forwards click, enabled and visible calls to the icon holder behind the activity's balanceView
 * Lazy, letting DelegateBase-based code drive that view.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import kotlin.Lazy;
import ui.binding.IconHolder;
import views.DelegateBase;

public final class OnTheWayAltDelegate extends DelegateBase {
    /**
     * Kept instead of the holder, so the Lazy creates the holder only on the first forwarded call.
     */
    public final DriverOnTheWayActivity activity;

    public OnTheWayAltDelegate(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void setOnClick(Runnable runnable) {
        ((IconHolder) ((Lazy) this.activity.balanceView).getValue()).setOnClick(runnable);
    }

    @Override
    public final void setEnabled(boolean z) {
        ((IconHolder) ((Lazy) this.activity.balanceView).getValue()).setEnabled(z);
    }

    @Override
    public final void setVisible(boolean z) {
        ((IconHolder) ((Lazy) this.activity.balanceView).getValue()).setVisible(z);
    }
}
