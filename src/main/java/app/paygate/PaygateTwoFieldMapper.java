/*
 * PaygateMapper variant that copies the first and second fields of a PaygateTwoFieldPayload, in
 * that order, into a PaygateTwoFieldHolder together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygatePayload;
import payments.PaygateTwoFieldPayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import twofield.PaygateTwoFieldHolder;

public final class PaygateTwoFieldMapper extends PaygateMapper {

    public PaygateTwoFieldMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateTwoFieldPayload paygateTwoFieldPayload = (PaygateTwoFieldPayload) payload;
        // Both fields are read behind a null check, so a null payload gives a holder with two null
        // fields.
        return new PaygateTwoFieldHolder(requestContext, (paygateTwoFieldPayload == null ? null : paygateTwoFieldPayload.first),(paygateTwoFieldPayload == null ? null : paygateTwoFieldPayload.second));
    }


}
