/*
 * Keeps one string value for a pay-gate, with the request context and kind 3 passed to BaseHolder.
 */
package onefield;

import requestcontext.RequestContext;
import widget.BaseHolder;

/**
 * A pay-gate holder of one value.
 */
public final class PaygateOneFieldHolder extends BaseHolder {
    public final String value;

    public PaygateOneFieldHolder(RequestContext context, String value) {
        super(context, 3);
        this.value = value;
    }
}
