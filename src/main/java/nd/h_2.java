package nd;

import android.content.DialogInterface;

import app.driver.location.LocationUpdateHandler;
import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

/**
 * When the launcher's Play services error dialog goes away, the launcher holds it no more, so a
 * later check can show one again.
 */
public final class h_2 implements DialogInterface.OnDismissListener {
    public final LocationUpdateHandler a;

    public h_2(LocationUpdateHandler handler) {
        this.a = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DriverLauncherActivity activity = (DriverLauncherActivity) a.getActivity();
        if (activity.a0 == dialog) {
            activity.a0 = null;
        }
    }
}
