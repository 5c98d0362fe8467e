package statebinding;

import java.util.function.Function;

/**
 * Binding of a row that shows a label and an icon.
 */
public class ViewBinding extends StatePanel {
    public ViewBinding() {
        super();
    }

    public ViewBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
