/*
 * Adapts two runnables to an Android animation listener: startAction, fixed at construction, runs
 * when the animation starts, and endAction runs when it ends.
 */
package app.ui.util;

import android.view.animation.Animation;

import app.driver.ui3.OnTheWayRunnable;

public final class AnimationCallbacks implements Animation.AnimationListener {

    public final Runnable startAction;
    /**
     * Not set by the constructor, so the end callback does nothing until a caller assigns it.
     */
    public OnTheWayRunnable endAction;

    public AnimationCallbacks(final OnTheWayRunnable action) {
        super();

        this.startAction = action;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final OnTheWayRunnable action = this.endAction;

        if (action != null) {
            action.run();
        }
    }

    /**
     * Repeats trigger neither action.
     */
    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        final Runnable action = this.startAction;

        if (action != null) {
            action.run();
        }
    }
}
