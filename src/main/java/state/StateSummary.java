package state;

/**
 * Binding of a summary list of a screen state.
 */
public class StateSummary extends viewstate.StateSummary {
    public StateSummary() {
    }

    public StateSummary(Object owner, java.util.function.Function extractor) {
        super(owner, extractor);
    }
}
