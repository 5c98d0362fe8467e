/*
 * Observes the fee repository behind a Binder for a ChatId and maps every emission with a function
 * picked by kind. Kind 0 uses ActionFunction(20); any other kind uses MultiDispatcher(21).
 */
package app.core;

import payments.ChatId;

import app.actions.ActionFunction;

import app.input.MultiDispatcher;

import app.tasks.FeeRepository;

import binder.Binder;

import func.Mapper;

public final class FeesLoader implements Mapper {
    public final int kind;
    public final Binder loader;

    public FeesLoader(Binder binder, int i) {
        this.kind = i;
        this.loader = binder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((FeeRepository) this.loader.repository).observe((ChatId) obj).map(new ActionFunction(20));
            default:
                return ((FeeRepository) this.loader.repository).observe((ChatId) obj).map(new MultiDispatcher(21));
        }
    }
}
