package constantalt;

import requestcontext.RequestContext;
import widget.BaseHolder;

/**
 * A pay-gate holder of the request alone; kind is the holder's variant.
 */
public final class PaygateConstantCcHolder extends BaseHolder {
    public PaygateConstantCcHolder(RequestContext context, int kind) {
        super(context, kind);
    }
}
