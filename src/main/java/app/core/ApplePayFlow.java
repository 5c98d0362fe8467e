/*
 * Runs the payment-method step for a stored ApplePayRequest against a PayClient. test passes only
 * for a stored method the client has enabled, other than the two BY_*_APPLE_PAY constants. apply
 * branches on the method of the request it is given, not the stored one. For BY_NATIVE_APPLE_PAY
 * it starts work on the client's task runner and chains the result into a MethodCollector. For
 * methods other than the two constants it emits the given request unchanged.
 */
package app.core;

import app.model2.ApplePayRequest;
import app.model2.PaymentMethod;

import app.sync.MethodCollector;

import app.tasks.TaskRunner;

import billing.PayClient;

import chain.ChainedResult;

import func.Condition;
import func.Mapper;

import reactive.ResultStream;
import reactive.SingleResult;

import utils.ObservableValue;

import java.util.Set;

public final class ApplePayFlow implements Condition, Mapper {
    public final PayClient client;
    public final ApplePayRequest request;

    public ApplePayFlow(PayClient payClient, ApplePayRequest applePayRequest) {
        this.client = payClient;
        this.request = applePayRequest;
    }

    @Override
    public final Object apply(Object obj) {
        ApplePayRequest applePayRequest = (ApplePayRequest) obj;
        if (applePayRequest.method == PaymentMethod.BY_NATIVE_APPLE_PAY) {
            PayClient payClient = this.client;
            // The stored request's details, not the argument's, go to the task runner with flag
            // true; the MethodCollector gets both the stored and the incoming request.
            SingleResult nativeSession = ((TaskRunner) payClient.taskRunner).run(this.request.details, true);
            MethodCollector methodCollector = new MethodCollector(payClient, this.request, applePayRequest);
            nativeSession.getClass();
            return ObservableValue.wrapChained(new ChainedResult(nativeSession, methodCollector, 1));
        }
        if (applePayRequest.method == PaymentMethod.BY_STRIPE_APPLE_PAY) {
            String stripePublicApiKey = this.request.stripeKey;
            throw null;
        }
        // Any method outside the two constants passes through unchanged as a one-item stream.
        return ResultStream.of(applePayRequest);
    }

    @Override
    public final boolean test(Object obj) {
        // An enabled BY_NATIVE_APPLE_PAY or BY_STRIPE_APPLE_PAY still fails here, so those two
        // only reach apply through the argument's method.
        return ((Set) this.client.enabledMethods).contains(this.request.method) && this.request.method != PaymentMethod.BY_STRIPE_APPLE_PAY && this.request.method != PaymentMethod.BY_NATIVE_APPLE_PAY;
    }
}
