/*
 * Callable that returns the SingleValue stored under an OfferItem key in the TaskHost. Kind 0
 * reads primaryRequests; any other kind reads secondaryRequests.
 */
package app.streams;

import app.payments.OfferItem;
import app.rx.core.SingleValue;

import java.util.concurrent.Callable;

public final class CachedLookup implements Callable
{
    public final int kind;
    public final TaskHost cache;
    public final OfferItem key;
    
    public CachedLookup(final TaskHost cache, final OfferItem key, final int kind) {
        this.kind = kind;
        this.cache = cache;
        this.key = key;
    }
    
    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                final OfferItem key = this.key;
                return (SingleValue)this.cache.secondaryRequests.get(key);
            }
            case 0: {
                final OfferItem key2 = this.key;
                return (SingleValue)this.cache.primaryRequests.get(key2);
            }
        }
    }
}
