package viewstate;

import java.util.function.Function;

import app.stream.EventStream;
import state.StateView;

/**
 * State of a summary of a screen component: the list it shows, and the entries picked in it.
 */
public class StateSummary extends StateView {
    /** The entries the user picks in the summary. */
    public final EventStream listener = EventStream.wrap(changes);

    public StateSummary() {
    }

    public StateSummary(Object owner, Function extractor) {
        super(owner, extractor);
    }
}
