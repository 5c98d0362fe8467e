package app.viewstate;

import java.util.function.Function;

/**
 * State of the list of a list screen: the items it shows, bound to the list view the extractor
 * picks out of the screen's view.
 */
public class ListStateView extends state.StateView {
    public ListStateView() {
    }

    public ListStateView(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
