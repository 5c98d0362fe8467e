package host;

import app.base.BaseController;
import app.dialogspec.DialogSpec;
import results.DialogResult;

import java.util.ArrayDeque;

/**
 * The dialogs a screen has asked to show, in order; answering the first one hands its id, the
 * button and the result to the screen's controller.
 */
public final class DialogQueue {
    public final BaseController controller;
    /** The button a dialog has when it is given no other. */
    public final DialogButton defaultButton = new DialogButton("ok");
    public final ArrayDeque<DialogSpec> shown = new ArrayDeque<>();

    public DialogQueue(BaseController controller) {
        this.controller = controller;
    }

    public void show(DialogSpec spec) {
        shown.add(spec);
    }

    /** The first dialog shown was answered with button. */
    public void answer(DialogButton button, DialogResult result) {
        DialogSpec spec = shown.poll();
        if (spec != null) {
            controller.onDialogResult(spec.tag, button, result);
        }
    }
}
