/*
 * PaygateMapper variant that copies the first and second fields of a PaygateTwoFieldTbPayload, in
 * that order, into a PaygateTwoFieldTbHolder together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygatePayload;
import payments.PaygateTwoFieldTbPayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import twofieldalt.PaygateTwoFieldTbHolder;

public final class PaygateTwoFieldTbMapper extends PaygateMapper {

    public PaygateTwoFieldTbMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateTwoFieldTbPayload paygateTwoFieldTbPayload = (PaygateTwoFieldTbPayload) payload;
        // Both fields are read behind a null check, so a null payload, as after an empty
        // deserialization, gives a holder with two null fields.
        return new PaygateTwoFieldTbHolder(requestContext, (paygateTwoFieldTbPayload == null ? null : paygateTwoFieldTbPayload.first),(paygateTwoFieldTbPayload == null ? null : paygateTwoFieldTbPayload.second));
    }


}
