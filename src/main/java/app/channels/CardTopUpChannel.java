package app.channels;

import app.analytics.AppEventHandler;

/**
 * A top-up channel: the method's repository (its target) under the presenter's tag for it.
 */
public final class CardTopUpChannel extends AppEventHandler {
    public CardTopUpChannel(Object repository, int kind) {
        super(repository, kind);
    }
}
