package statebinding;

import java.util.List;
import java.util.function.Function;

/**
 * Binding of a list of rows of a screen state.
 */
public class StateList extends StatePanel {
    public StateList() {
        super();
    }

    public StateList(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the rows. */
    public void setItems(List items) {
        setValue(items);
    }
}
