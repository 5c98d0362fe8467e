/*
 * PaygateMapper variant that copies the four fields of a PaygateFourFieldDPayload, first through
 * fourth in order, into a RequestDetails together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateFourFieldDPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import app.request.RequestDetails;

public final class PaygateFourFieldDMapper extends PaygateMapper {

    public PaygateFourFieldDMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateFourFieldDPayload paygateFourFieldDPayload = (PaygateFourFieldDPayload) payload;
        // Each field is read behind a null check. A null payload, as after an empty
        // deserialization, therefore gives a RequestDetails whose four fields are null.
        return new RequestDetails(requestContext, (paygateFourFieldDPayload == null ? null : paygateFourFieldDPayload.first),(paygateFourFieldDPayload == null ? null : paygateFourFieldDPayload.second),(paygateFourFieldDPayload == null ? null : paygateFourFieldDPayload.third),(paygateFourFieldDPayload == null ? null : paygateFourFieldDPayload.fourth));
    }


}
