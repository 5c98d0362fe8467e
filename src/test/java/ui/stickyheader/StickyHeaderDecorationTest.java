/*
 * Tests section-based rows and their sticky header under Robolectric. A SectionIndex adds one
 * header row before each section's items. The decoration draws a sticky view for the header at the
 * top, reuses that view on later draws, and builds a new one once the sections are reported as
 * changed.
 */
package ui.stickyheader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.Section;
import binding.SectionData;
import binding.SectionSource;

@RunWith(RobolectricTestRunner.class)
public class StickyHeaderDecorationTest {

    /**
     * The adapter creates plain text rows labelled as header or item by position, so the
     * decoration has real views to measure and draw.
     */
    private static final class Rows extends BrowserHost {
        Rows(SectionIndex index) {
            super(index);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(isHeader(position) ? "header " + position : "item " + position);
        }
    }

    @Test
    public void headersFollowSectionSizesAndAChangeRebuildsTheStickyHeader() {
        Section three = new Section(Arrays.asList("a", "b", "c"));
        Section two = new Section(Arrays.asList("d", "e"));
        Rows rows = new Rows(new SectionIndex(new SectionSource(new SectionData(new ArrayList<>(Arrays.asList(three, two))))));
        // The sections hold 3 and 2 items, giving (1 + 3) + (1 + 2) = 7 rows. Headers are at 0 and
        // 4, and rows 1 to 3 and 5 to 6 are items.
        assertEquals(7, rows.getItemCount());
        assertTrue(rows.isHeader(0));
        assertTrue(rows.isHeader(4));
        assertFalse(rows.isHeader(5));

        StickyHeaderDecoration decoration = new StickyHeaderDecoration(rows);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(rows);
        // Laying the list out at 300 × 600 gives it children, so the decoration can find the top
        // position.
        list.layout(0, 0, 300, 600);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888));

        // The first draw builds the sticky view for the header at position 0.
        decoration.drawOver(canvas, list, new RecyclerView.State());
        View first = decoration.getStickyView();
        assertNotNull(first);
        assertEquals(0, decoration.getStickyPosition());
        decoration.drawOver(canvas, list, new RecyclerView.State());
        // A second draw with nothing changed reuses the same view instance.
        assertTrue(first == decoration.getStickyView());

        // Reporting changed sections marks the decoration dirty. The next draw clears the flag and
        // builds a new sticky view.
        rows.notifySectionsChanged();
        assertTrue(decoration.getDirty());
        decoration.drawOver(canvas, list, new RecyclerView.State());
        assertFalse(decoration.getDirty());
        assertTrue(first != decoration.getStickyView());
    }
}
