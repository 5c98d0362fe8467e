package app.ui.bindings;

import java.util.function.Function;

import io.reactivex.rxjava3.subjects.PublishSubject;

import state.StateView;

/**
 * Binding of a text input of a screen state: the text it shows, the error shown under it, the
 * texts the user types (changes) and whether it has the focus (focusChanges).
 */
public class InputField extends StateView {
    public final PublishSubject<Object> focusChanges = PublishSubject.create();
    public String error;
    public int mode;

    public InputField(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** The texts typed into the field, as a stream (its changes). */
    public app.stream.EventStream valueChanges() {
        return app.stream.EventStream.wrap(changes);
    }

    public void setText(String text) {
        setValue(text);
    }

    /** Shows the error under the field (on its text view, when bound to one); null clears it. */
    public void showError(String error) {
        this.error = error;
        if (view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) view).setErrorText(error);
        } else if (view instanceof widgets.InputBinding) {
            ((widgets.InputBinding) view).setError(error);
        } else if (view instanceof ui.binding.TimeInfo) {
            ((ui.binding.TimeInfo) view).setError(error);
        } else if (view instanceof ui.binding.BaseBinding && ((ui.binding.BaseBinding) view).view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) ((ui.binding.BaseBinding) view).view).setErrorText(error);
        } else if (view instanceof ui.binding.BaseBinding && ((ui.binding.BaseBinding) view).view instanceof android.widget.TextView) {
            ((android.widget.TextView) ((ui.binding.BaseBinding) view).view).setError(error);
        }
    }

    /** Bound to a view, the field also reports the view's focus changes, and shows its error. */
    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        if (view instanceof ui.binding.ServiceSettings) {
            ((ui.binding.ServiceSettings) view).view.setOnFocusChangeListener((field, focused) -> focusChanges.onNext(focused));
        }
        if (error != null) {
            showError(error);
        }
    }

    /** The input mode the field is set to. */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
