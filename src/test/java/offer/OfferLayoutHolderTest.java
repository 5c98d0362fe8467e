/*
 * Builds by hand the view tree OfferLayoutHolder looks its views up in by id, then checks the
 * alphas updateFadeAndHint gives the top and bottom fades. The scroll view is 600 tall over 1000
 * of content, so it scrolls 400, and the fades change over the first and last quarter of that, 100
 * each.
 */
package offer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.lanviren.taxi.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfferLayoutHolderTest {
    @Test
    public void fadesFollowTheScrollOverTheFirstAndLastQuarter() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        ScrollView scroll = new ScrollView(context);
        scroll.setId(R.id.offer_scroll_view);
        View content = new View(context);
        content.setId(R.id.offer_content);
        scroll.addView(content);
        container.addView(scroll);
        // Every other id the holder reads gets a view, and the two arrows get ImageViews.
        int[] others = {R.id.offer_scroll_hint, R.id.offer_top_fade, R.id.offer_bottom_fade, R.id.offer_stars_device,
                R.id.offer_stars_generic, R.id.offer_stars_business, R.id.offer_stars_green, R.id.offer_stars_xl};
        for (int id : others) {
            View view = new View(context);
            view.setId(id);
            container.addView(view);
        }
        for (int id : new int[] {R.id.offer_arrow_backward, R.id.offer_arrow_forward}) {
            ImageView arrow = new ImageView(context);
            arrow.setId(id);
            container.addView(arrow);
        }
        OfferLayoutHolder holder = new OfferLayoutHolder(context, container);
        // Layout is set directly with no measure pass, so the heights are exactly 600 and 1000.
        scroll.layout(0, 0, 100, 600);
        content.layout(0, 0, 100, 1000);

        // 50 is half of the first 100: top fade 0.5, bottom still full.
        scroll.setScrollY(50);
        holder.updateFadeAndHint();
        assertEquals(0.5f, holder.getTopFade().getAlpha(), 0.001f);
        assertEquals(1f, holder.getBottomFade().getAlpha(), 0.001f);

        // 400 is the scroll's end: top full, bottom gone.
        scroll.setScrollY(400);
        holder.updateFadeAndHint();
        assertEquals(1f, holder.getTopFade().getAlpha(), 0.001f);
        assertEquals(0f, holder.getBottomFade().getAlpha(), 0.001f);

        // Content as tall as the scroll leaves nothing to scroll, so the top fade drops to 0.
        content.layout(0, 0, 100, 600);
        holder.updateFadeAndHint();
        assertEquals(0f, holder.getTopFade().getAlpha(), 0.001f);
    }
}
