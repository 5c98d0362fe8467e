/*
 * Observes the ResourceRepository behind a Binder for a ChatId and maps every emission with a
 * dispatcher picked by kind. Kind 0 uses MultiDispatcher(18); any other kind uses
 * TaskDispatcher(18).
 */
package app.core;

import payments.ChatId;

import app.input.MultiDispatcher;
import app.input.TaskDispatcher;

import app.tasks.ResourceRepository;

import binder.Binder;

import func.Mapper;

public final class MethodsLoader implements Mapper {
    public final int kind;
    public final Binder loader;

    public MethodsLoader(Binder binder, int i) {
        this.kind = i;
        this.loader = binder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ResourceRepository) this.loader.repository).observe((ChatId) obj).map(new MultiDispatcher(18));
            default:
                return ((ResourceRepository) this.loader.repository).observe((ChatId) obj).map(new TaskDispatcher(18));
        }
    }
}
