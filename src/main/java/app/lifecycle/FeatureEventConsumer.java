package app.lifecycle;

import app.functional.ValueConsumer;
import app.status.StatusInfo;

/**
 * What ConfigFeatureController does with its streams, chosen by kind: 0 a new settings event (a
 * StatusInfo) turns the account's features on or off and is marked handled; 1 a changed value is
 * stored for the account in the user store.
 */
public final class FeatureEventConsumer implements ValueConsumer
{
    public final ConfigFeatureController owner;
    public final int kind;

    public FeatureEventConsumer(final ConfigFeatureController owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        if (this.kind == 0) {
            final StatusInfo event = (StatusInfo)o;
            event.handled = true;
            this.owner.featureFlags.enabled = event.active;
            return;
        }
        this.owner.userStore.put(this.owner.featureFlags.accountId, o);
    }
}
