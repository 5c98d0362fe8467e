/*
 * Collects PaymentMethods into the given list through accept, then apply reduces them. An empty
 * list gives a failed stream with an IllegalArgumentException.
 */
package app.core;

import app.model2.PaymentMethod;


import reactive.ResultStream;

import func.Mapper;
import func.Consumer2;

import java.util.List;

public final class TopUpMethodCollector implements Mapper, Consumer2 {
    public final List items;

    public TopUpMethodCollector(List list) {
        this.items = list;
    }

    @Override // func.Consumer2
    public final void accept(Object obj) {
        this.items.add((PaymentMethod) obj);
    }

    @Override // func.Mapper
    public final Object apply(Object obj) {
        List list = this.items;
        if (!list.isEmpty()) {
            // With [A] the stream gets A; with [A, B] or more, null is passed to ofNullable, so no
            // single method is chosen.
            return ResultStream.ofNullable(list.size() == 1 ? (PaymentMethod) list.get(0) : null);
        }
        return ResultStream.failure(new IllegalArgumentException("Empty topUp methods."));
    }
}
