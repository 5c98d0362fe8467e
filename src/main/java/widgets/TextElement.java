package widgets;

import java.util.function.Function;

/**
 * Binding of a view of a screen state that shows a text (null clears it).
 */
public class TextElement extends state.StateView {
    public TextElement() {
        super();
    }

    public TextElement(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
