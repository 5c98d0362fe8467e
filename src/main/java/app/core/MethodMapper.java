/*
 * Pairs the value in a ValueHolder with the incoming object as a KeyValueEntry. Kind 0 casts the
 * held value to PaymentMethod and the input to Map. Any other kind casts them to
 * PaymentMethodGroup and List. The holder is read on each call, not at construction.
 */
package app.core;

import app.model2.PaymentMethod;
import app.model2.PaymentMethodGroup;

import commonutil.KeyValueEntry;

import func.Mapper;

import holder.ValueHolder;

import java.util.List;
import java.util.Map;

public final class MethodMapper implements Mapper {
    public final int kind;
    public final ValueHolder holder;

    public MethodMapper(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.holder = valueHolder;
    }

    @Override // func.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new KeyValueEntry((PaymentMethod) this.holder.value, (Map) obj);
            default:
                return new KeyValueEntry((PaymentMethodGroup) this.holder.value, (List) obj);
        }
    }
}
