/*
 * Checks that OrderStateListener turns a pressed DialogButton into the matching ButtonAction of
 * its host and reports that action's result, with the host's dialog, through the host's
 * resultCallback. Each test builds its host through a helper that sets delay 0 and records every
 * callback. For an InputDialogSpec, pressing the spec's submit button reports the host input after
 * it passes through the spec's mapper, instead of the action's own value.
 */
package app.driver.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dialogbuttons.ButtonAction;
import app.dialogspec.DialogSpec;
import app.dialogspec.InputDialogSpec;
import host.DialogButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderStateListenerTest {
    /**
     * Each report is stored as a two-element array of the dialog passed to the callback and the
     * result.
     */
    private final List<Object[]> reports = new ArrayList<>();

    private BrowserHost host(DialogSpec dialog, List<ButtonAction> buttons) {
        BrowserHost host = new BrowserHost(0);
        host.dialog = dialog;
        host.buttons = buttons;
        host.resultCallback = (d, result) -> reports.add(new Object[]{d, result});
        return host;
    }

    @Test
    public void pressReportsTheResultOfThatButtonsActionOnly() {
        DialogButton ok = new DialogButton("ok");
        DialogButton cancel = new DialogButton("cancel");
        DialogSpec dialog = new DialogSpec("order");
        BrowserHost host = host(dialog, List.of(new ButtonAction(ok, () -> "accepted"), new ButtonAction(cancel, () -> "declined")));
        OrderStateListener listener = new OrderStateListener(host, 0);

        listener.onStateChanged(cancel);
        // A new DialogButton with the same label as cancel produces no report, so only the very
        // instance held in the host's button list matches.
        listener.onStateChanged(new DialogButton("cancel"));

        assertEquals(1, reports.size());
        // Identity check: the callback receives the host's own dialog object.
        assertTrue(reports.get(0)[0] == dialog);
        assertEquals("declined", reports.get(0)[1]);
    }

    @Test
    public void submitOfAnInputDialogReportsTheMappedInput() {
        DialogButton submit = new DialogButton("submit");
        DialogButton cancel = new DialogButton("cancel");
        ButtonAction submitAction = new ButtonAction(submit, () -> "unused");
        // The mapper parses the input string, so the host input "42" reaches the callback as
        // Integer 42, and the submit action's "unused" value is never reported.
        InputDialogSpec dialog = new InputDialogSpec("amount", null, null, List.of(), submitAction, input -> Integer.parseInt((String) input));
        BrowserHost host = host(dialog, List.of(submitAction, new ButtonAction(cancel, () -> "declined")));
        host.input = "42";
        OrderStateListener listener = new OrderStateListener(host, 0);

        listener.onStateChanged(submit);
        // After a submit, pressing cancel still reports that button's own result as a second
        // entry.
        listener.onStateChanged(cancel);

        assertEquals(42, reports.get(0)[1]);
        assertEquals("declined", reports.get(1)[1]);
    }
}
