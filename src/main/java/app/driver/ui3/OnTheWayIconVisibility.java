/*
 * Shows a visibility flag as the arrow on the addressView icon holder: the small down arrow when
 * true and the small up arrow when false; the holder itself is not hidden here.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.phone.IconResource;
import kotlin.Lazy;
import ui.binding.IconHolder;
import views.IconVisibilityBase;

public final class OnTheWayIconVisibility extends IconVisibilityBase {
    public final DriverOnTheWayActivity activity;

    public OnTheWayIconVisibility(DriverOnTheWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean z) {
        ((IconHolder) ((Lazy) this.activity.addressView).getValue()).setImage(new IconResource(z ? R.drawable.ic_arrow_down_small : R.drawable.ic_arrow_up_small));
    }
}
