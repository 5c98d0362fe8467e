/*
 * Consumer for FeedHolder. Kind 0 wraps a FeedSnapshot in Optional.of. Any other kind treats the
 * value as a ResetSignal and pushes Optional.empty(), so the feed reads as absent after a reset.
 */
package app.streams;

import app.model2.FeedSnapshot;
import app.results.ResetSignal;
import app.functional.ValueConsumer;

import java.util.Optional;

public final class OptionalRelay implements ValueConsumer
{
    public final int kind;
    public final FeedHolder target;
    
    public OptionalRelay(final FeedHolder target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final ResetSignal resetSignal = (ResetSignal)o;
                this.target.updates.onNext(Optional.empty());
                return;
            }
            case 0: {
                final FeedSnapshot feedSnapshot = (FeedSnapshot)o;
                this.target.updates.onNext(Optional.of(feedSnapshot));
                return;
            }
        }
    }
}
