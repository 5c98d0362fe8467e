/*
 * Forwards each accepted value to a wrapped Consumer, casting it first by kind: 0 expects a List,
 * 2 an Item, and any other kind an Entry.
 */
package app.device;

import functions.Consumer2;

import callbacks.ValueCallback;

import model.Item;
import data.Entry;

import java.util.List;
import java.util.function.Consumer;

public final class DelegatingConsumer implements Consumer2, ValueCallback, ej.f_2 {


    public final int kind;
    public final Consumer delegate;

    public DelegatingConsumer(Consumer consumer, int kind) {
        this.kind = kind;
        this.delegate = consumer;
    }

    @Override
    public void accept(Object parameter) {

        int kind = this.kind;
        Consumer delegate = this.delegate;
        switch(kind) {
            case 0:

                delegate.accept((List) parameter);
                return;

            case 2:

                delegate.accept((Item) parameter);
                return;

            default:

                // A value of the wrong type for its kind fails with ClassCastException before the
                // delegate sees it.
                delegate.accept((Entry) parameter);
        }


    }
}
