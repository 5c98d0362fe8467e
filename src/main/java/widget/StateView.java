package widget;

import java.util.function.Function;

/**
 * State of a view of a form: a panel that shows a value (a text or an icon).
 */
public class StateView extends StatePanel {
    public StateView() {
        super();
    }

    public StateView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
