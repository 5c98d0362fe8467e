/*
 * Tests the toggle bindings under Robolectric. A binding's toggle redraws the view and notifies
 * the change listener, while setValue only redraws. A binding used through an ActionField turns
 * each tap into a change and a click. The code-edit binding writes text into its view and hides it
 * as GONE.
 */
package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToggleBindingTest {

    /**
     * Redraws by copying the binding's checked state onto the CheckBox, so the test can read that
     * state from the view.
     */
    private static final class CheckBinding extends ToggleBinding {
        CheckBinding(View view) {
            super(view);
        }

        @Override
        public void refresh() {
            ((CheckBox) view).setChecked(checked);
        }
    }

    @Test
    public void toggleRedrawsAndNotifiesButSetValueOnlyRedraws() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        CheckBinding binding = new CheckBinding(box);
        List<Object> heard = new ArrayList<>();
        binding.setChangeListener(heard::add);

        // The state flips from unchecked to checked, the view is redrawn, and the listener hears
        // true.
        binding.toggle();
        assertTrue(box.isChecked());
        assertEquals(List.of(true), heard);

        // A null value is drawn as unchecked.
        binding.setValue(null);
        assertFalse(box.isChecked());
        binding.setValue(Boolean.TRUE);
        assertTrue(box.isChecked());
        // The two setValue calls added nothing to heard, so the only notification is the one from
        // toggle.
        assertEquals(1, heard.size());
    }

    @Test
    public void boundToggleTapFlipsAndReachesTheFieldsChangesAndClicks() {
        View view = new View(RuntimeEnvironment.getApplication());
        ToggleBinding binding = new ToggleBinding(view);
        // The field is built with a factory that returns this binding; bind then connects the
        // binding to the field's change and click streams.
        app.ui.fields.ActionField field = new app.ui.fields.ActionField(null, screen -> binding);
        List<Object> changes = new ArrayList<>();
        List<Object> clicks = new ArrayList<>();
        field.changes.subscribe(changes::add);
        field.clicks.subscribe(clicks::add);
        field.bind(new Object());

        view.performClick();
        view.performClick();
        // Each tap flips the state, giving true and then false, and each tap is also counted as a
        // click.
        assertEquals(List.of(true, false), changes);
        assertEquals(2, clicks.size());
        // After flipping back, the view is not left activated.
        assertFalse(view.isActivated());
    }

    @Test
    public void codeEditBindingWritesTheCodeAndHidesAsGone() {
        CodeEdit edit = new CodeEdit(RuntimeEnvironment.getApplication());
        CodeEditBinding binding = new CodeEditBinding(edit);
        binding.setValue("1234");
        assertEquals("1234", edit.getText().toString());
        // The updating flag is still set after setValue returns.
        assertTrue(binding.updating);
        binding.setVisible(false);
        // Hiding uses GONE, not INVISIBLE.
        assertEquals(View.GONE, edit.getVisibility());
    }
}
