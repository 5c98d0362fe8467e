/*
 * PaygateMapper variant that ignores the payload's contents and always builds a WrappedValue from
 * the request context and the fixed value 3.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateConstantZbPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import app.wrapper2.WrappedValue;

public final class PaygateConstantZbMapper extends PaygateMapper {

    public PaygateConstantZbMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        // The cast still runs, so a payload of another type throws ClassCastException, while null
        // passes.
        PaygateConstantZbPayload paygateConstantZbPayload = (PaygateConstantZbPayload) payload;
        return new WrappedValue(requestContext, 3);
    }


}
