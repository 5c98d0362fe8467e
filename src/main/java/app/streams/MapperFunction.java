/*
 * Maps stream values to jobs for an OperationDispatcher. Kind 0 takes an ItemChange and builds an
 * OperationAction from its item and detail. Any other kind takes an OfferItem and binds it into
 * BoundAction code 24. Both are wrapped in ActionJob mode 2. TaskScheduler uses kind 0 for changes
 * and kind 1 for removals.
 */
package app.streams;

import app.actions.BoundAction;
import app.dispatch4.OperationAction;
import app.dispatch4.OperationDispatcher;
import app.model2.ItemChange;
import app.model2.ItemDetail;
import app.payments.OfferItem;
import app.rx.completable.ActionJob;
import app.functional.ValueMapper;
import app.rx.plugins.Assembly;

public final class MapperFunction implements ValueMapper
{
    public final int kind;
    public final OperationDispatcher owner;
    
    public MapperFunction(final OperationDispatcher owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                final OfferItem offerItem = (OfferItem)o;
                final OperationDispatcher owner = this.owner;
                final BoundAction boundAction = new BoundAction(24, owner, offerItem);
                return Assembly.onJob(new ActionJob(boundAction, 2));
            }
            case 0: {
                final ItemChange itemChange = (ItemChange)o;
                final OfferItem item = itemChange.item;
                final ItemDetail detail = itemChange.detail;
                final OperationDispatcher owner2 = this.owner;
                final OperationAction operationAction = new OperationAction(owner2, item, detail, 0);
                return Assembly.onJob(new ActionJob(operationAction, 2));
            }
        }
    }
}
