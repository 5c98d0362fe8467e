/*
 * PaygateMapper variant that copies the four fields of a PaygateFourFieldSPayload, first through
 * fourth in order, into a RequestDetails together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateFourFieldSPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import app.request.RequestDetails;

public final class PaygateFourFieldSMapper extends PaygateMapper {

    public PaygateFourFieldSMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateFourFieldSPayload paygateFourFieldSPayload = (PaygateFourFieldSPayload) payload;
        // Each field is read behind a null check. A null payload, as after an empty
        // deserialization, therefore gives a RequestDetails whose four fields are null.
        return new RequestDetails(requestContext, (paygateFourFieldSPayload == null ? null : paygateFourFieldSPayload.first),(paygateFourFieldSPayload == null ? null : paygateFourFieldSPayload.second),(paygateFourFieldSPayload == null ? null : paygateFourFieldSPayload.third),(paygateFourFieldSPayload == null ? null : paygateFourFieldSPayload.fourth));
    }


}
