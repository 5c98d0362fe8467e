package app.stateview;

import java.util.function.Function;

import state.StateView;

/**
 * Binding of an image of a screen state: the image shown and its visibility.
 */
public class ImageStateView extends StateView {
    public ImageStateView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
