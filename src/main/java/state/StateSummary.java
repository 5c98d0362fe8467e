package state;

/**
 * Binding of a summary list of a screen state.
 */
public class StateSummary {
}
