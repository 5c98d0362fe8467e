package app.consumers;

import app.dispatch8.Presenter;

import common.BaseEvent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

/**
 * Hands a screen's event on to its navigating presenter (kinds 1 and 8: the profile and settings
 * screens).
 */
public final class EventConsumer implements Consumer {
    public final BaseEvent event;
    public final int kind;

    public EventConsumer(BaseEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Object host) {
        if (kind != 1 && kind != 8) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        try {
            ((Presenter) host).handleEvent(event);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
