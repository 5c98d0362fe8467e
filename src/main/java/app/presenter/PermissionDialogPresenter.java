package app.presenter;

import app.core.LocationFeaturesRequest;
import app.nodes.DialogNode;
import app.resources2.ButtonStyle;
import app.ui.dialog.DialogButton;
import java.util.ArrayList;
import java.util.List;
import results.DialogResult;

/**
 * The node of the dialog that asks for a permission, shown over a screen that needs it: once the
 * screen's activity is in front, the dialog shows there as a platform dialog (a request's dialog
 * with the texts of turning location on), and its button or its dismissal answers the screen
 * under the dialog's id.
 */
public class PermissionDialogPresenter extends app.dispatch8.BaseNode {
    public final BasePresenter screen;
    public final DialogNode dialog;
    private final io.reactivex.rxjava3.disposables.Disposable showing;
    private android.app.Dialog shown;

    public PermissionDialogPresenter(BasePresenter screen, DialogNode dialog) {
        this.screen = screen;
        this.dialog = dialog;
        showing = activities.ActivityTracker.getForegroundActivityORx()
                .filter(front -> front.isPresent() && front.get() instanceof base.BaseActivity && ((base.BaseActivity) front.get()).node == screen)
                .firstElement().subscribe(front -> show(front.get()));
    }

    private void show(android.app.Activity activity) {
        String title = dialog.title;
        String message = dialog.message;
        List<DialogButton> buttons = new ArrayList<>();
        if (dialog.buttons != null) {
            buttons.addAll(dialog.buttons);
        }
        if (dialog.request instanceof LocationFeaturesRequest) {
            app.resources.StringResources texts = ((LocationFeaturesRequest) dialog.request).texts;
            title = texts.locationTitle();
            message = texts.locationMessage();
            buttons.add(new DialogButton(texts.enableButton(), ButtonStyle.PRIMARY));
            buttons.add(new DialogButton(texts.notNow(), ButtonStyle.SECONDARY));
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setOnCancelListener(canceled -> screen.onDialogResult(dialog.id, null, new DialogResult(null)));
        for (DialogButton button : buttons) {
            android.content.DialogInterface.OnClickListener answer = (clicked, which) -> screen.onDialogResult(dialog.id, button, new DialogResult(button.text));
            if (button.style == ButtonStyle.PRIMARY) {
                builder.setPositiveButton(button.text, answer);
            } else {
                builder.setNegativeButton(button.text, answer);
            }
        }
        shown = builder.show();
    }

    /** The dialog goes: off the screen, and off the screen's nodes. */
    @Override
    public void finish() {
        showing.dispose();
        if (shown != null) {
            shown.dismiss();
        }
        screen.ui.nodes.remove(this);
        super.finish();
    }
}
