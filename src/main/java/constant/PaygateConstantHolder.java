package constant;

import requestcontext.RequestContext;
import widget.BaseHolder;

/**
 * A pay-gate holder of the request alone; kind is the holder's variant.
 */
public final class PaygateConstantHolder extends BaseHolder {
    public PaygateConstantHolder(RequestContext context, int kind) {
        super(context, kind);
    }
}
