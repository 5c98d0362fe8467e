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

    /**
     * Puts the dialog up; on a screen bound to an activity it shows as a platform dialog (its title,
     * message and a button per button it has, named by its id), whose buttons answer it.
     */
    public void show(DialogSpec spec) {
        shown.add(spec);
        Object screen = controller.state() instanceof binding.ScreenBinding ? ((binding.ScreenBinding) controller.state()).view : null;
        if (screen instanceof android.app.Activity) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder((android.app.Activity) screen)
                    .setTitle(spec.title).setMessage(spec.message).setCancelable(false);
            for (int i = 0; i < spec.buttons.size() && i < 3; i++) {
                DialogButton button = (DialogButton) spec.buttons.get(i);
                if (i == 0) {
                    builder.setPositiveButton(button.id, (dialog, which) -> answerShown(spec, button));
                } else if (i == 1) {
                    builder.setNegativeButton(button.id, (dialog, which) -> answerShown(spec, button));
                } else {
                    builder.setNeutralButton(button.id, (dialog, which) -> answerShown(spec, button));
                }
            }
            if (spec.buttons.size() == 0) {
                builder.setPositiveButton(defaultButton.id, (dialog, which) -> answerShown(spec, defaultButton));
            }
            builder.show();
        }
    }

    /** The first dialog shown was answered with button. */
    public void answer(DialogButton button, DialogResult result) {
        DialogSpec spec = shown.poll();
        if (spec != null) {
            controller.onDialogResult(spec.tag, button, result);
        }
    }

    /** The given shown dialog was answered with button. */
    private void answerShown(DialogSpec spec, DialogButton button) {
        if (shown.removeFirstOccurrence(spec)) {
            controller.onDialogResult(spec.tag, button, null);
        }
    }
}
