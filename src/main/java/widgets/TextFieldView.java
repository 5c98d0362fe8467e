package widgets;

/**
 * Binding of a text input widget of a screen state: a ui.TextFieldView, with the helper text shown
 * under it and its error under the name the compose screen sets it by.
 */
public class TextFieldView extends ui.TextFieldView {
    /** The texts typed into the field, each as an Optional (empty for no text). */
    public final subjects.OrderList textChanges = new subjects.OrderList();

    public TextFieldView(Object owner, java.util.function.Function extractor) {
        super(owner, extractor);
        changes.subscribe(text -> textChanges.onNext(java.util.Optional.ofNullable(text)));
    }

    /** The hint shown under the field; null when none. */
    public String helperText;

    public void setHelperText(String text) {
        helperText = text;
    }

    public String hint;
    public int inputType;

    /** The text shown in the field while it is empty. */
    public void setHint(String text) {
        hint = text;
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setHint(text);
        }
    }

    /** The kind of text the field takes (android.text.InputType flags). */
    public void setInputType(int type) {
        inputType = type;
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setInputType(type);
        }
    }

    /** Shows the error under the field; null clears it. */
    public void setErrorText(String text) {
        showError(text);
    }
}
