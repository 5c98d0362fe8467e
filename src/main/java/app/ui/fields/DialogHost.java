package app.ui.fields;

import java.util.ArrayDeque;
import java.util.function.Function;
import java.util.function.Supplier;

import io.reactivex.rxjava3.subjects.PublishSubject;

import state.StateView;

/**
 * The dialogs of a screen state: show() puts a dialog up (the latest one is the binding's value),
 * and each answer comes out of results as the event the chosen button supplies.
 */
public class DialogHost extends StateView implements app.dialogs.DialogButtonHandler {
    public final ArrayDeque<Object> shown = new ArrayDeque<>();
    public final PublishSubject<Object> results = PublishSubject.create();

    public DialogHost(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void show(Object dialog) {
        shown.add(dialog);
        setValue(dialog);
    }

    /** Takes down every dialog that is up. */
    public void hide() {
        shown.clear();
        setValue(null);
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
