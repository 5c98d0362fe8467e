package app.ui.fields;

import java.util.ArrayDeque;
import java.util.function.Function;
import java.util.function.Supplier;

import io.reactivex.rxjava3.subjects.PublishSubject;

import state.StateView;

/**
 * The dialogs of a screen state: show() puts a dialog up (the latest one is the binding's value;
 * on a screen bound to an activity, a choice or selection dialog shows as a platform dialog whose
 * buttons answer it), and each answer comes out of results as the event the chosen button supplies.
 */
public class DialogHost extends StateView implements app.dialogs.DialogButtonHandler {
    public final ArrayDeque<Object> shown = new ArrayDeque<>();
    public final PublishSubject<Object> results = PublishSubject.create();
    private final java.util.List<android.app.Dialog> platformDialogs = new java.util.ArrayList<>();

    public DialogHost(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** The activity the host's screen is bound to (the dialogs that ask for text show over it); null while unbound. */
    public android.app.Activity screen;

    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        screen = screenView instanceof android.app.Activity ? (android.app.Activity) screenView : null;
    }

    public void show(Object dialog) {
        shown.add(dialog);
        setValue(dialog);
        if (screen != null && (dialog instanceof app.dialogs.SelectionDialog || dialog instanceof app.core.QueryResult)) {
            display(dialog);
        }
    }

    /** The dialog on the screen: its title and message, a button per action (a list of them past two) and its dismiss. */
    private void display(Object dialog) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        java.util.List<Supplier> actions = new java.util.ArrayList<>();
        String title;
        String message;
        String dismissLabel;
        Supplier dismiss;
        if (dialog instanceof app.dialogs.SelectionDialog) {
            app.dialogs.SelectionDialog selection = (app.dialogs.SelectionDialog) dialog;
            title = selection.title;
            message = selection.message;
            for (app.dialog.actions.ActionItem item : selection.actions) {
                labels.add(item.target.label);
                actions.add(item.action);
            }
            dismissLabel = selection.dismissAction == null ? null : selection.dismissAction.target.label;
            dismiss = selection.dismissAction == null ? null : selection.dismissAction.action;
        } else {
            app.core.QueryResult query = (app.core.QueryResult) dialog;
            title = query.title;
            message = query.message;
            labels.addAll(query.labels);
            actions.addAll(query.actions);
            dismissLabel = query.dismissLabel;
            dismiss = query.dismissAction;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(screen).setTitle(title)
                .setOnCancelListener(canceled -> answer(dismiss));
        if (actions.size() > 2) {
            builder.setItems(labels.toArray(new String[0]), (shownDialog, which) -> answer(actions.get(which)));
        } else {
            builder.setMessage(message);
            if (actions.size() > 0) {
                builder.setPositiveButton(labels.get(0), (shownDialog, which) -> answer(actions.get(0)));
            }
            if (actions.size() > 1) {
                builder.setNeutralButton(labels.get(1), (shownDialog, which) -> answer(actions.get(1)));
            }
        }
        if (dismissLabel != null && !dismissLabel.isEmpty()) {
            builder.setNegativeButton(dismissLabel, (shownDialog, which) -> answer(dismiss));
        }
        builder.setOnDismissListener(closed -> platformDialogs.remove(closed));
        platformDialogs.add(builder.show());
    }

    /** Takes down every dialog that is up. */
    public void hide() {
        shown.clear();
        setValue(null);
        while (!platformDialogs.isEmpty()) {
            platformDialogs.remove(0).dismiss();
        }
    }

    /**
     * The dialog shown first was answered with the button whose action is given; a button that
     * supplies no event only closes it.
     */
    public void answer(Supplier action) {
        shown.poll();
        setValue(shown.peek());
        Object event = action == null ? null : action.get();
        if (event != null) {
            results.onNext(event);
        }
    }

    /** The dialog shown first was answered with the chosen button, which comes out of results. */
    @Override
    public void handleButton(host.DialogButton button) {
        answer(() -> button);
    }
}
