package twofield;

import requestcontext.RequestContext;
import widget.BaseHolder;

/**
 * A pay-gate holder of two fields, in the payload's order.
 */
public final class PaygateTwoFieldHolder extends BaseHolder {
    public final String first;
    public final String second;

    public PaygateTwoFieldHolder(RequestContext context, String first, String second) {
        super(context, 3);
        this.first = first;
        this.second = second;
    }
}
