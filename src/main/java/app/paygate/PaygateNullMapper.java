/*
 * PaygateMapper variant that builds a PaygateTwoFieldHolder from the request context alone, with
 * both of its fields null.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateNullPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import twofield.PaygateTwoFieldHolder;

public final class PaygateNullMapper extends PaygateMapper {

    public PaygateNullMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateNullPayload paygateNullPayload = (PaygateNullPayload) payload;
        // Both null checks test the constant null, so both arguments are always null whatever the
        // payload holds. The cast above still rejects payloads of other types.
        return new PaygateTwoFieldHolder(requestContext, (null == null ? null : null),(null == null ? null : null));
    }


}
