/*
 * Builds a UserAvatarView by hand from four children with the ids it looks for. It then checks how
 * updateVisibility shows the picture, the empty placeholder and the progress view, and that a
 * click listener set before the children were added still reaches the image and content children.
 * onFinishInflate is called by hand after the children are in place, as inflation from a layout
 * would do.
 */
package com.lanviren.taxi.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.lanviren.taxi.driver.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAvatarViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the child the id the avatar expects and attaches it. The child is returned so the test
     * can hold it and check its visibility.
     */
    private View child(UserAvatarView avatar, View view, int id) {
        view.setId(id);
        avatar.addView(view);
        return view;
    }

    @Test
    public void emptyStateShowsWithoutAPictureAndClicksSetEarlyReachTheImageAndContent() {
        UserAvatarView avatar = new UserAvatarView(context, null);
        List<View> clicked = new ArrayList<>();
        // Each call records the view it was given, so the last check can tell which children
        // passed the click on.
        avatar.setOnClickListener(clicked::add);
        ImageView image = (ImageView) child(avatar, new ImageView(context), R.id.profile_avatar_image);
        View content = child(avatar, new FrameLayout(context), R.id.profile_avatar_content);
        View empty = child(avatar, new View(context), R.id.profile_avatar_empty_image);
        View progress = child(avatar, new View(context), R.id.profile_avatar_progress);
        avatar.onFinishInflate();

        // The image has no drawable yet, so the empty view shows and both the image and progress
        // views are GONE.
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        image.setImageDrawable(new ColorDrawable(0xFF000000));
        avatar.updateVisibility();
        // Once the image has a drawable, the two swap: the image is VISIBLE and the empty view is
        // GONE.
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        // Forced hidden wins over a present drawable, so the image goes back to GONE.
        avatar.setForceHidden(true);
        avatar.updateVisibility();
        assertEquals(View.GONE, image.getVisibility());

        image.performClick();
        content.performClick();
        // One click on each child gives exactly two entries, and each entry is the child itself
        // rather than the avatar.
        assertEquals(2, clicked.size());
        assertTrue(clicked.contains(image) && clicked.contains(content));
    }
}
