/*
 * PaygateMapper variant that builds a NamedRequest from a PaygateSwappedPayload and the request
 * context, passing the payload's two fields in reverse order.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygatePayload;
import payments.PaygateSwappedPayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import app.network.NamedRequest;

public final class PaygateSwappedMapper extends PaygateMapper {

    public PaygateSwappedMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateSwappedPayload paygateSwappedPayload = (PaygateSwappedPayload) payload;
        // The payload's second field is passed first and its first field second. A null payload
        // gives two nulls.
        return new NamedRequest(requestContext, (paygateSwappedPayload == null ? null : paygateSwappedPayload.second),(paygateSwappedPayload == null ? null : paygateSwappedPayload.first));
    }


}
