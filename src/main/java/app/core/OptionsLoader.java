/*
 * Observes the ServiceRepository held as the AppEventHandler's target for a ChatId and flatMaps
 * each emission. Kind 0 uses TaskDispatcher(19); any other kind uses MultiDispatcher(19). The
 * target is cast anew on every call.
 */
package app.core;

import payments.ChatId;

import app.analytics.AppEventHandler;

import app.input.MultiDispatcher;
import app.input.TaskDispatcher;

import app.tasks.ServiceRepository;

import func.Mapper;

public final class OptionsLoader implements Mapper {
    public final AppEventHandler service;
    public final int kind;

    public OptionsLoader(AppEventHandler appEventHandler, int i) {
        this.kind = i;
        this.service = appEventHandler;
    }

    @Override // func.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ServiceRepository) this.service.target).observe((ChatId) obj).flatMap(new TaskDispatcher(19));
            default:
                return ((ServiceRepository) this.service.target).observe((ChatId) obj).flatMap(new MultiDispatcher(19));
        }
    }
}
