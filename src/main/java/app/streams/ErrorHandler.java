/*
 * Error consumer for offer actions. It logs the throwable as a reject failure for kind 0 and as an
 * accept failure for any other kind. It then re-emits the pending OfferCard on the owner's
 * cardUpdates, so observers get the card again after a failed action.
 */
package app.streams;

import app.offers.OfferCard;
import app.functional.ValueConsumer;

public final class ErrorHandler implements ValueConsumer
{
    public final int kind;
    public final TaskHost owner;
    public final OfferCard pending;
    
    public ErrorHandler(final TaskHost owner, final OfferCard pending, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pending = pending;
    }
    
    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final Throwable t = (Throwable)o;
        switch (kind) {
            default: {
                final TaskHost owner = this.owner;
                owner.log.error("Error on accept offer.", t);
                owner.cardUpdates.onNext(this.pending);
                return;
            }
            case 0: {
                final TaskHost owner2 = this.owner;
                owner2.log.error("Error on reject offer.", t);
                owner2.cardUpdates.onNext(this.pending);
                return;
            }
        }
    }
}
