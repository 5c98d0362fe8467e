/*
 * PaygateMapper variant that ignores the payload's contents and always builds a
 * PaygateConstantHolder from the request context and the fixed value 3.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateConstantPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import constant.PaygateConstantHolder;

public final class PaygateConstantMapper extends PaygateMapper {

    public PaygateConstantMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        // The cast still runs, so a payload of another type throws ClassCastException, while null
        // passes.
        PaygateConstantPayload paygateConstantPayload = (PaygateConstantPayload) payload;
        return new PaygateConstantHolder(requestContext, 3);
    }


}
