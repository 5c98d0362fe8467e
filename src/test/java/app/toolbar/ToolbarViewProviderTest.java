/*
 * Checks the views and sizes ToolbarViewProvider returns from a toolbar for each integer kind, and
 * that the returned views are the toolbar's live ones.
 */
package app.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.toolbar.SmartAlignToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolbarViewProviderTest {

    @Test
    public void kindsFindTheToolbarViewsAndSizes() {
        SmartAlignToolbar toolbar = new SmartAlignToolbar(RuntimeEnvironment.getApplication());
        // Kind 0 gives an ImageButton, 1 the title TextView, 2 a view, 3 a positive float and 6 an
        // integer of at least 1.
        assertTrue(new ToolbarViewProvider(toolbar, 0).invoke() instanceof ImageButton);
        TextView title = (TextView) new ToolbarViewProvider(toolbar, 1).invoke();
        assertNotNull(title);
        assertNotNull(new ToolbarViewProvider(toolbar, 2).invoke());
        assertTrue((Float) new ToolbarViewProvider(toolbar, 3).invoke() > 0f);
        assertTrue((Integer) new ToolbarViewProvider(toolbar, 6).invoke() >= 1);

        // setTitle updates the same TextView that kind 1 returned earlier, and an empty subtitle
        // hides the kind 2 view.
        toolbar.setTitle("Orders");
        assertEquals("Orders", title.getText().toString());
        toolbar.setSubtitle("");
        assertEquals(View.GONE, ((View) new ToolbarViewProvider(toolbar, 2).invoke()).getVisibility());
    }
}
