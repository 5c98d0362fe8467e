/*
 * Observes the LimitRepository held in a TaggedWrapper for a ChatId and flatMaps each emission.
 * Kind 0 uses MultiDispatcher(20); any other kind uses TaskDispatcher(20). The repository is read
 * from the wrapper on every call.
 */
package app.core;

import payments.ChatId;

import app.input.MultiDispatcher;
import app.input.TaskDispatcher;

import app.tasks.LimitRepository;

import app.wrapper.TaggedWrapper;

import func.Mapper;

public final class LimitsLoader implements Mapper {
    public final int kind;
    public final TaggedWrapper service;

    public LimitsLoader(TaggedWrapper taggedWrapper, int i) {
        this.kind = i;
        this.service = taggedWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((LimitRepository) this.service.value).observe((ChatId) obj).flatMap(new MultiDispatcher(20));
            default:
                return ((LimitRepository) this.service.value).observe((ChatId) obj).flatMap(new TaskDispatcher(20));
        }
    }
}
