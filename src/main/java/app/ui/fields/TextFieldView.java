package app.ui.fields;

import java.util.function.Function;

import app.stream.EventStream;

/**
 * A text input of a screen state as its presenter drives it: besides the text, label and error of
 * a text field, the hint it shows while empty, the kind of text it takes (inputType) and the
 * focus it can ask for; the texts the user types come as a stream (textChanges).
 */
public class TextFieldView extends ui.TextFieldView {
    public final EventStream textChanges = EventStream.wrap(changes);
    public String hint;
    public int inputType;
    /** The longest text the field takes (0 for no limit). */
    public int maxLength;
    /** The pattern a text typed into the field must match. */
    public final Validator validator = new Validator();

    public TextFieldView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setError(String error) {
        showError(error);
    }

    public void requestFocus() {
        if (view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) view).requestInputFocus();
        }
    }

    /** Checks typed texts against the pattern the presenter sets. */
    public static final class Validator {
        public java.util.regex.Pattern pattern;

        public void setPattern(String regex) {
            pattern = java.util.regex.Pattern.compile(regex);
        }
    }
}
