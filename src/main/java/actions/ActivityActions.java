package actions;

import com.lanviren.taxi.driver.view.DriverMainActivity;

import app.driver.ui.DriverMainViewHolder;

/**
 * An action of the main screen, chosen by kind: 7 (its menu icon's click) opens the side menu's
 * drawer.
 */
public final class ActivityActions implements Runnable {
    public final DriverMainActivity activity;
    public final int kind;

    public ActivityActions(DriverMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                DriverMainViewHolder holder = activity.viewHolder;
                holder.drawerLayout.m(holder.drawerContentView);
                return;
            }
        }
    }
}
