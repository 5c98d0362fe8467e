package app.ui;

import java.util.function.Function;

import app.ui.bindings.InputField;
import state.ViewProperty;

/**
 * Binding of a date picker of a screen state: the date picked (its value, a time in
 * milliseconds), the text it shows for it, and the range of dates it offers (a from/to pair).
 */
public class DatePickerField extends InputField {
    public final ViewProperty range = new ViewProperty();
    public String displayText;

    public DatePickerField(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setDisplayText(String text) {
        this.displayText = text;
        if (view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) view).setLabelText(text);
        }
    }
}
