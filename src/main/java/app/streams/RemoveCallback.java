/*
 * Completion action for an offer request. It clears the OfferCard's busy flag and removes the
 * item's entry from the TaskHost's request map: secondaryRequests for kind 0, primaryRequests for
 * any other kind. A later lookup for that item then no longer finds the finished request.
 */
package app.streams;

import app.offers.OfferCard;
import app.payments.OfferItem;
import app.rx.function.RunnableAction;

public final class RemoveCallback implements RunnableAction
{
    public final int kind;
    public final TaskHost dispatcher;
    public final OfferCard holder;
    public final OfferItem item;
    
    public RemoveCallback(final TaskHost dispatcher, final OfferCard holder, final OfferItem item, final int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.item = item;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final TaskHost dispatcher = this.dispatcher;
                this.holder.busy = false;
                dispatcher.primaryRequests.remove(this.item);
                return;
            }
            case 0: {
                final TaskHost dispatcher2 = this.dispatcher;
                this.holder.busy = false;
                dispatcher2.secondaryRequests.remove(this.item);
                return;
            }
        }
    }
}
