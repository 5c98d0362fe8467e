/*
 * Checks two kinds of AnimationUpdateListener, chosen by the constructor's int, against one
 * animator frozen halfway: kind 0 fades a drawable overlay, and kind 4 moves a holder's value
 * between two ends.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import app.common.ComponentHolder;
import app.ui.motion.AnimationState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationUpdateListenerTest {

    @Test
    public void fadeTruncatesAlphaAndMotionAppliesTheValueAtTheFraction() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes ValueAnimator fall back to linear timing, so a fraction of 0.5
        // gives an animated value of exactly 0.5.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.5f);

        FadeTarget fade = new FadeTarget(new GradientDrawable());
        new AnimationUpdateListener(fade, 0).onAnimationUpdate(animator);
        // 0.5 times 255 is 127.5, which is truncated to 127 rather than rounded.
        assertEquals(127, fade.overlay.getAlpha());
        assertEquals(0.5f, fade.fadeProgress, 0f);

        AnimationState state = new AnimationState(10f, 20f);
        ComponentHolder holder = new ComponentHolder(state);
        new AnimationUpdateListener(holder, 4).onAnimationUpdate(animator);
        // Halfway from 10 to 20 is 15, and the state also keeps the fraction it was given.
        assertEquals(15f, (Float) holder.value, 0f);
        assertEquals(0.5f, state.fraction, 0f);
    }
}
