/*
 * Observes the SettingsRepository held in a TaggedWrapper for a ChatId and flatMaps each emission.
 * Kind 0 uses MultiDispatcher(22); any other kind uses ActionFunction(21). The wrapper's value is
 * cast on each call.
 */
package app.core;

import payments.ChatId;

import app.actions.ActionFunction;

import app.input.MultiDispatcher;

import app.tasks.SettingsRepository;

import app.wrapper.TaggedWrapper;

import func.Mapper;

public final class SettingsLoader implements Mapper {
    public final int kind;
    public final TaggedWrapper provider;

    public SettingsLoader(TaggedWrapper taggedWrapper, int i) {
        this.kind = i;
        this.provider = taggedWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SettingsRepository) this.provider.value).observe((ChatId) obj).flatMap(new MultiDispatcher(22));
            default:
                return ((SettingsRepository) this.provider.value).observe((ChatId) obj).flatMap(new ActionFunction(21));
        }
    }
}
