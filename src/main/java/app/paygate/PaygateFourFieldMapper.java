/*
 * PaygateMapper variant that copies the four fields of a PaygateFourFieldPayload, first through
 * fourth in order, into a RequestDetails together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateFourFieldPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import app.request.RequestDetails;

public final class PaygateFourFieldMapper extends PaygateMapper {

    public PaygateFourFieldMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateFourFieldPayload paygateFourFieldPayload = (PaygateFourFieldPayload) payload;
        // Each field is read behind a null check. A null payload therefore gives a RequestDetails
        // whose four fields are null instead of throwing.
        return new RequestDetails(requestContext, (paygateFourFieldPayload == null ? null : paygateFourFieldPayload.first),(paygateFourFieldPayload == null ? null : paygateFourFieldPayload.second),(paygateFourFieldPayload == null ? null : paygateFourFieldPayload.third),(paygateFourFieldPayload == null ? null : paygateFourFieldPayload.fourth));
    }


}
