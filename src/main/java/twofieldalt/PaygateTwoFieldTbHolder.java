package twofieldalt;

import requestcontext.RequestContext;
import widget.BaseHolder;

/**
 * A pay-gate holder of two fields, in the payload's order.
 */
public final class PaygateTwoFieldTbHolder extends BaseHolder {
    public final String first;
    public final String second;

    public PaygateTwoFieldTbHolder(RequestContext context, String first, String second) {
        super(context, 3);
        this.first = first;
        this.second = second;
    }
}
