package app.widgets;

import java.util.function.Function;

/**
 * Binding of a switch of a screen state: whether it is on, whether it can be changed; the user's
 * changes come out of changes.
 */
public class ToggleView extends StateView {
    public ToggleView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    public void setChecked(Boolean checked) {
        setValue(checked);
    }
}
