package app.completion;

import app.sources.OfferSource;

/**
 * Once the refresh setting is sent, the source publishes it.
 */
public final class RefreshAction implements ej.a_2 {
    public final boolean enabled;
    public final OfferSource source;

    public RefreshAction(boolean enabled, OfferSource source) {
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public final void run() {
        this.source.refreshEnabled.onNext(this.enabled);
    }
}
