package app.ui.fields;

import java.util.function.Function;

/**
 * Binding of a plain button of a screen state: its label, its visibility and its taps; like any
 * action field it can be disabled or shown loading.
 */
public class ButtonField extends ActionField {
    public ButtonField(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
