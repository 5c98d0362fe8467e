package views;

import java.util.function.Function;

/**
 * A bound input or button field of a screen state.
 */
public class FieldView extends StateView {
    /** Whether the field can be used; setting it enables or disables the field's view. */
    public final Slot<Boolean> enabledState = new Slot<>(this::setEnabled);

    public FieldView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
