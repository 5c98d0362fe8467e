/*
 * Turns a ChatId into the outcome of a payment setup. The event handler's target, taken as a
 * PaymentSetupTask, runs for that chat with a flag that is true only for BY_NATIVE_APPLE_PAY. Its
 * result is then extended through h with a step that kind selects.
 */
package app.core;

import app.actions.SwitchFunction;

import app.analytics.AppEventHandler;

import app.input.MultiDispatcher;

import payments.ChatId;

import app.model2.PaymentMethod;

import app.tasks.PaymentSetupTask;

import ej.h_2;

public final class ApplePayMapper implements h_2 {
    public final int kind;
    public final PaymentMethod method;
    public final AppEventHandler source;

    public ApplePayMapper(AppEventHandler handler, PaymentMethod paymentMethod, int i) {
        this.kind = i;
        this.source = handler;
        this.method = paymentMethod;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((PaymentSetupTask) this.source.target).run((ChatId) obj, this.method == PaymentMethod.BY_NATIVE_APPLE_PAY).h(new SwitchFunction(12));
            // Every kind other than 0 takes this branch and ends with MultiDispatcher(13) instead
            // of SwitchFunction(12).
            default:
                return ((PaymentSetupTask) this.source.target).run((ChatId) obj, this.method == PaymentMethod.BY_NATIVE_APPLE_PAY).h(new MultiDispatcher(13));
        }
    }
}
