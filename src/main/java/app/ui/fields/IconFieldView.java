package app.ui.fields;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a field shown with an icon of a screen state: its value, its visibility and its taps.
 */
public class IconFieldView extends StateView {
    public IconFieldView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
