/*
 * Checks TimeLine progress in two ways. Driven by a TimeLineUpdateListener, its progress is
 * expected to be what is left of the total after the animator's play time, and 0 once the start
 * time lies past the total. While the view is disabled, a set progress reads back as 0.
 */
package com.lanviren.taxi.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.animation.ValueAnimator;

import kg.TimeLineUpdateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeLineTest {
    @Test
    public void progressShowsTimeLeftAndEmptiesPastTheTotal() {
        TimeLine timeLine = new TimeLine(RuntimeEnvironment.getApplication(), null);
        timeLine.setMax(30000);
        ValueAnimator animator = ValueAnimator.ofInt(0, 30000);
        animator.setCurrentPlayTime(0);
        timeLine.setStartTime(System.currentTimeMillis());
        // The listener is built with the view, the total of 30000, 60000 and the animator. With
        // the start time at now and the animator at 10000 of 30000 ms, the expected progress is
        // 30000 - 10000 = 20000.
        TimeLineUpdateListener listener = new TimeLineUpdateListener(timeLine, 30000, 60000, animator);
        animator.setDuration(30000);
        animator.setInterpolator(new android.view.animation.LinearInterpolator());
        animator.setCurrentPlayTime(10000);
        listener.onAnimationUpdate(animator);
        assertEquals(20000, timeLine.getProgress());

        // Moving the start time 60000 ms into the past puts the elapsed time beyond the total. The
        // next update is then expected to set progress to 0 and leave the animator not running.
        timeLine.setStartTime(System.currentTimeMillis() - 60000);
        listener.onAnimationUpdate(animator);
        assertEquals(0, timeLine.getProgress());
        assertFalse(animator.isRunning());
    }

    @Test
    public void disabledTimeLineStaysEmpty() {
        TimeLine timeLine = new TimeLine(RuntimeEnvironment.getApplication(), null);
        timeLine.setMax(100);
        // Disabling before the set shows that the value 50 is not kept. Re-enabling and setting
        // again shows the same call does work when enabled.
        timeLine.setEnabled(false);
        timeLine.setProgress(50);
        assertEquals(0, timeLine.getProgress());
        timeLine.setEnabled(true);
        timeLine.setProgress(50);
        assertEquals(50, timeLine.getProgress());
    }
}
