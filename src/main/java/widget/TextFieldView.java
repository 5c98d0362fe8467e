package widget;

import java.util.function.Function;

/**
 * State of a text field of a form: its text, its error, the hint it shows while empty, the longest
 * text it takes (0 for no limit) and the pattern a typed text must match.
 */
public class TextFieldView extends app.ui.fields.TextFieldView {
    public TextFieldView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public TextFieldView(Object owner, Function extractor, String regex) {
        super(owner, extractor);
        validator.setPattern(regex);
    }

    /** Shows the error last set under the field. */
    public void showError() {
        showError(error);
    }
}
