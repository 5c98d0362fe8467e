package app.presenter;

import subjects.OrderList;

import java.util.function.Consumer;

/**
 * Forwards what a view reports into its owner's stream. kind 1: each text is pushed into the list.
 */
public final class ListenerForwarder implements Consumer {
    public final OrderList listeners;
    public final int kind;

    public ListenerForwarder(OrderList listeners, int kind) {
        this.listeners = listeners;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                listeners.onNext(value);
                break;
        }
    }
}
