package app.sources;

import app.state.BooleanStates;

/**
 * Publishes each result as it is produced.
 */
public final class ResultSource {
    public final BooleanStates results = BooleanStates.create();
}
