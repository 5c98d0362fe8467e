/*
 * Checks kind 0 of AnimationCallbacks on a holder whose view sits in a FrameLayout and which is
 * registered with its adapter. The VisibilityControl and the final runnable both write to one log,
 * so the order of their calls can be asserted.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uicontract.VisibilityControl;

@RunWith(RobolectricTestRunner.class)
public class AnimationCallbacksTest {

    @Test
    public void endOfKindZeroDetachesRemovesReenablesThenRuns() {
        List<String> log = new ArrayList<>();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view);
        HolderAdapter adapter = new HolderAdapter();
        VisibilityControl controller = new VisibilityControl() {
            @Override
            public void setEnabled(boolean enabled) {
                log.add("enabled=" + enabled);
            }

            @Override
            public void setVisible(boolean visible) {
                log.add("visible=" + visible);
            }
        };
        Holder holder = new Holder(view, adapter, controller);
        adapter.holders.add(holder);

        AnimationCallbacks callbacks = new AnimationCallbacks(0, holder, (app.runner.Runner) () -> {
            log.add("run, holders=" + adapter.holders.size());
        });
        callbacks.onAnimationStart(null);
        assertTrue(log.isEmpty());
        // End detaches the view from its parent, drops the holder from the adapter and re-enables
        // the control, and only then runs the runnable, which therefore sees zero holders.
        callbacks.onAnimationEnd(null);

        assertNull(view.getParent());
        assertFalse(adapter.holders.contains(holder));
        // setVisible is never called, so only two entries appear.
        assertEquals(List.of("enabled=true", "run, holders=0"), log);
    }
}
