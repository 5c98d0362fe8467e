/*
 * PaygateMapper variant that copies the single value of a PaygateOneFieldPayload into a
 * PaygateOneFieldHolder together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateOneFieldPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import onefield.PaygateOneFieldHolder;

public final class PaygateOneFieldMapper extends PaygateMapper {

    public PaygateOneFieldMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateOneFieldPayload paygateOneFieldPayload = (PaygateOneFieldPayload) payload;
        // The value is read behind a null check, so a null payload gives a holder whose value is
        // null.
        return new PaygateOneFieldHolder(requestContext, (paygateOneFieldPayload == null ? null : paygateOneFieldPayload.value));
    }


}
