/*
 * Shows that mode 23 of CallbackDispatcher attaches a text-change callback to an EditText through
 * a TextField, while mode 24 writes text that the callback does not see.
 */
package app.providers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.lanviren.taxi.design.customviews.TextField;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTextTest {

    @Test
    public void watchersSeeTypedTextButNotTextSetByCode() {
        Context context = RuntimeEnvironment.getApplication();
        TextField field = new TextField(context);
        EditText edit = new EditText(context);
        List<String> seen = new ArrayList<>();
        // Once attached, text set directly on the EditText reaches the callback as typed text.
        new CallbackDispatcher(23, field, (input.TextChangeCallback) seen::add).invoke(edit);

        edit.setText("typed");
        // Mode 24 writes "from code" into the field without the callback seeing it, so the list
        // still holds only "typed".
        new CallbackDispatcher(24, field, "from code").invoke(edit);

        assertEquals(List.of("typed"), seen);
        assertEquals("from code", edit.getText().toString());
    }
}
