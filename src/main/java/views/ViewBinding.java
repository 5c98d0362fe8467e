package views;

import java.util.function.Function;

/**
 * A bound view that shows a label or an icon.
 */
public class ViewBinding extends state.StateView {
    public ViewBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the icon in the view; null shows none. */
    public void setIcon(Object icon) {
        setValue(icon);
    }
}
