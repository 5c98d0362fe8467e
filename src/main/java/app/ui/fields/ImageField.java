package app.ui.fields;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of a picture of a screen state: the image shown (its value) and its visibility.
 */
public class ImageField extends StateView {
    public ImageField(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
