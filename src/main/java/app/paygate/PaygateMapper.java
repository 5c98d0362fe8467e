/*
 * Base for mappers that turn a PaygateRequest into a BaseHolder. apply casts its argument and
 * calls processRequest, which deserializes the payload with the configured PaygateConfig and
 * copies the request's metadata into a RequestContext. It then hands both to the subclass's
 * buildResult, which casts the payload to its own type and picks its fields.
 */
package app.paygate;

import commonutil.TextUtils2;

import logging.Logger2;

import app.model2.PaygateRequest;

import payments.PaygateConfig;
import payments.PaygatePayload;

import deserialization.DeserializeResult;

import widget.BaseHolder;

import requestcontext.RequestContext;

import java.io.IOException;
import java.util.function.Function;

public abstract class PaygateMapper implements Function {

    public static final Logger2 LOG = Logger2.getLogger(PaygateMapper.class);

    public final PaygateConfig paygateConfig;

    public PaygateMapper(PaygateConfig paygateConfig) {
        this.paygateConfig = paygateConfig;
    }

    public final BaseHolder processRequest(PaygateRequest paygateRequest) {

        DeserializeResult deserializedPayload = null;
        try {
            deserializedPayload = TextUtils2.deserialize(paygateRequest.payload, paygateConfig);
        }
        catch (IOException e) {
            LOG.warn("Issue during deserialization pay-gate payload", new Object[]{e});
            // A deserialization IOException is logged as a warning and yields null instead of a
            // holder, so callers must handle null.
            return null;
        }

        // A null deserialization result stays null, so every buildResult must accept a null
        // payload.
        PaygatePayload payload = deserializedPayload != null ? (PaygatePayload)deserializedPayload : null;

        // The thirteen request fields are passed by position, so changing their order here would
        // silently mix up the context's values.
        RequestContext requestContext = new RequestContext(
                paygateRequest.id,
                paygateRequest.type,
                paygateRequest.name,
                paygateRequest.title,
                paygateRequest.text,
                paygateRequest.origin,
                paygateRequest.target,
                paygateRequest.enabled,
                paygateRequest.start,
                paygateRequest.end,
                paygateRequest.order,
                paygateRequest.group,
                paygateRequest.extra
        );

        return buildResult(requestContext, payload);
    }

    public abstract BaseHolder buildResult(RequestContext requestContext, PaygatePayload payload);

    @Override
    public final Object apply(Object parameter) {
        // An argument that is not a PaygateRequest throws ClassCastException.
        return processRequest((PaygateRequest) parameter);
    }




}
