/*
 * Collects small actions of the on-the-way activity in one Runnable, with the index fixed at
 * construction choosing which. 0 and 1 remove pending pickup or dropoff callbacks from the main
 * handler. 2 animates the route view shut when the order title is visible, and a new index-3
 * instance sets it GONE at the animation's end. Any other index cancels the animation and shows
 * the route view again.
 */
package app.driver.ui3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import app.ui.util.AnimationCallbacks;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import lazy.LazyHolder;

public final class OnTheWayRunnable implements Runnable {

    public final int switching_field;
    public final DriverOnTheWayActivity activity;

    public OnTheWayRunnable(DriverOnTheWayActivity driverOnTheWayActivity, int i) {
        this.switching_field = i;
        this.activity = driverOnTheWayActivity;
    }

    @Override
    public final void run() {
        int n;
        switch (switching_field) {
            case 0:
                this.activity.mainHandler.removeCallbacks(this.activity.pickupListener);
                break;
            case 1:
                this.activity.mainHandler.removeCallbacks(this.activity.dropoffListener);
                break;
            case 2:
                DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
                n = DriverOnTheWayActivity.NO_RESULT;
                // Stops any earlier animation so the new one starts from full width.
                driverOnTheWayActivity.getRouteView().clearAnimation();
                // If the order title is not VISIBLE, the route view is left as it is.
                if (((View) ((LazyHolder) this.activity.orderTitle).getValue()).getVisibility() == View.VISIBLE) {
                    // Shrink the route view towards its right edge, then hide it.
                    Animation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.5f);
                    // Fill-after holds the collapsed width once the 800 ms run ends, until index 3
                    // hides the view.
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setDuration(800L);
                    OnTheWayRunnable onTheWayRunnable = new OnTheWayRunnable(this.activity, 3);
                    AnimationCallbacks animationCallbacks = new AnimationCallbacks(null);
                    animationCallbacks.endAction = onTheWayRunnable;
                    scaleAnimation.setAnimationListener(animationCallbacks);
                    this.activity.getRouteView().startAnimation(scaleAnimation);
                }
                break;
            case 3:
                driverOnTheWayActivity = this.activity;
                n = DriverOnTheWayActivity.NO_RESULT;
                // GONE, so the collapsed route view no longer takes layout space.
                driverOnTheWayActivity.getRouteView().setVisibility(View.GONE);
                break;
            default:
                DriverOnTheWayActivity driverOnTheWayActivity2 = this.activity;
                n = DriverOnTheWayActivity.NO_RESULT;
                // Clearing drops the retained collapsed scale, so the view returns at full width.
                driverOnTheWayActivity2.getRouteView().clearAnimation();
                driverOnTheWayActivity2.getRouteView().setVisibility(View.VISIBLE);
                break;
        }
    }
}
