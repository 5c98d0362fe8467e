package entries;

import app.presentation.pipeline.ConfigPair;

import pairs.ViewHolderAction;

/**
 * Pairs the loaded attachment with the pair's request config: the (request, config) pair that
 * StepFunction's step 0 sends.
 */
public final class EntryMapper implements ej.h_2 {
    public final ConfigPair pair;
    public final int kind;

    public EntryMapper(ConfigPair pair, int kind) {
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public Object apply(Object attachment) {
        return new ViewHolderAction(attachment, pair.config);
    }
}
