/*
 * PaygateMapper variant that copies the five fields of a PaygateFiveFieldPayload, first through
 * fifth in order, into a PaygateFiveFieldHolder together with the request context.
 */
package app.paygate;

import payments.PaygateConfig;
import payments.PaygateFiveFieldPayload;
import payments.PaygatePayload;

import widget.BaseHolder;

import requestcontext.RequestContext;

import fivefield.PaygateFiveFieldHolder;

public final class PaygateFiveFieldMapper extends PaygateMapper {

    public PaygateFiveFieldMapper(PaygateConfig paygateConfig) {
        super(paygateConfig);
    }

    @Override
    public final BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload) {

        PaygateFiveFieldPayload paygateFiveFieldPayload = (PaygateFiveFieldPayload) payload;
        // Each field is read behind a null check. A null payload, as when deserialization returns
        // nothing, therefore gives a holder whose five fields are all null.
        return new PaygateFiveFieldHolder(requestContext, (paygateFiveFieldPayload == null ? null : paygateFiveFieldPayload.first),(paygateFiveFieldPayload == null ? null : paygateFiveFieldPayload.second),(paygateFiveFieldPayload == null ? null : paygateFiveFieldPayload.third),(paygateFiveFieldPayload == null ? null : paygateFiveFieldPayload.fourth),(paygateFiveFieldPayload == null ? null : paygateFiveFieldPayload.fifth));
    }


}
