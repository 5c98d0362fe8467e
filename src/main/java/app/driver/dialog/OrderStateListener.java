/*
 * Reacts to a dialog button press. Kind 0 treats the target as a BrowserHost. It finds the first
 * ButtonAction in the host's buttons whose button is the pressed one, then sends a result for the
 * host's dialog spec to the host's result callback. For an input dialog, the submit button sends
 * the mapped input text instead of the action's stored result. Any other kind ignores the button
 * and finishes the launcher activity held by the target.
 */
package app.driver.dialog;

import app.dialogbuttons.ButtonAction;
import host.DialogButton;
import app.dialogs.StateChangeListener;
import app.dialogspec.DialogSpec;
import app.dialogspec.InputDialogSpec;
import app.input.VisibilityCallback;
import app.launch.ActivityHolder;

import com.lanviren.taxi.newdriver.view.DriverLauncherActivity;

import java.util.Iterator;
import java.util.List;

public final class OrderStateListener implements StateChangeListener {
    public final int kind;
    public final Object target;

    public OrderStateListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(final DialogButton button) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((DriverLauncherActivity)((ActivityHolder)target).activity).finish();
                return;
            }
            case 0: {
                final BrowserHost browserHost = (BrowserHost)target;
                // A null button list, or no action matching the pressed button, means the press is
                // ignored.
                final List buttons = browserHost.buttons;
                if (buttons == null) {
                    return;
                }
                final Iterator<Object> iterator = buttons.iterator();
                Object next;
                // Linear search by reference equality. next is reset to null before each test, so
                // it stays null if the list runs out without a match.
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    next = null;
                    if (!hasNext) {
                        break;
                    }
                    next = iterator.next();
                    if (((ButtonAction)next).button == button) {
                        break;
                    }
                }
                final ButtonAction buttonAction = (ButtonAction)next;
                if (buttonAction == null) {
                    return;
                }
                final DialogSpec dialogSpec = browserHost.dialog;
                // The submit button of an InputDialogSpec reports the host's input passed through
                // inputMapper, and returns without using the action's own result.
                if (dialogSpec instanceof InputDialogSpec) {
                    final InputDialogSpec inputDialogSpec = (InputDialogSpec)dialogSpec;
                    if (inputDialogSpec.submitAction.button == button) {
                        final VisibilityCallback v = browserHost.resultCallback;
                        if (v != null) {
                            v.accept((Object)dialogSpec, (Object)inputDialogSpec.inputMapper.apply(browserHost.input));
                        }
                        return;
                    }
                }
                final VisibilityCallback v2 = browserHost.resultCallback;
                if (v2 != null) {
                    // Every other matched button reports the value supplied by its action's
                    // result.
                    v2.accept((Object)dialogSpec, buttonAction.result.get());
                }
                return;
            }
        }
    }
}
