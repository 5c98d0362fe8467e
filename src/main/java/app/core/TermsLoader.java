/*
 * Observes the TermsRepository behind a Binder for a ChatId and flatMaps each emission. Kind 0
 * uses ActionFunction(22); any other kind uses MultiDispatcher(23).
 */
package app.core;

import payments.ChatId;

import app.actions.ActionFunction;

import app.input.MultiDispatcher;

import app.tasks.TermsRepository;

import binder.Binder;

import func.Mapper;

public final class TermsLoader implements Mapper {
    public final int kind;
    public final Binder fetcher;

    public TermsLoader(Binder binder, int i) {
        this.kind = i;
        this.fetcher = binder;
    }

    @Override // func.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TermsRepository) this.fetcher.repository).observe((ChatId) obj).flatMap(new ActionFunction(22));
            default:
                return ((TermsRepository) this.fetcher.repository).observe((ChatId) obj).flatMap(new MultiDispatcher(23));
        }
    }
}
