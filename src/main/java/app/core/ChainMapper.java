/*
 * Maps a ChatId to the result of running the handler's target, taken as an AccountTask, for that
 * chat. That result is extended through h with SwitchFunction(25) for kind 0 or
 * MultiDispatcher(26) for every other kind.
 */
package app.core;

import app.actions.SwitchFunction;

import app.analytics.AppEventHandler;

import app.input.MultiDispatcher;

import app.tasks.AccountTask;

import payments.ChatId;

import ej.h_2;

public final class ChainMapper implements h_2 {

    public final AppEventHandler handler;
    public final int kind;

    public ChainMapper(AppEventHandler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((AccountTask) this.handler.target).run((ChatId) obj).h(new SwitchFunction(25));
            default:
                return ((AccountTask) this.handler.target).run((ChatId) obj).h(new MultiDispatcher(26));
        }
    }
}
