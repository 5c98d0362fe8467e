/*
 * PaygateMapper variant that ignores the payload's contents and always builds a
 * PaygateConstantCcHolder from the request context and the fixed value 3.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateConstantCcPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import constantalt.PaygateConstantCcHolder;

public final class PaygateConstantCcMapper extends PaygateMapper {

    public PaygateConstantCcMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        // The cast still runs, so a payload of another type throws ClassCastException, while null
        // passes.
        PaygateConstantCcPayload paygateConstantCcPayload = (PaygateConstantCcPayload) payload;
        return new PaygateConstantCcHolder(requestContext, 3);
    }


}
