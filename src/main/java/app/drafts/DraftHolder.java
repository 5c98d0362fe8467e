package app.drafts;

/**
 * What the payout onboarding screen works on: the store its drafts and requests go through (a
 * StorageHolder).
 */
public final class DraftHolder {
    public final Object store;

    public DraftHolder(Object store) {
        this.store = store;
    }
}
