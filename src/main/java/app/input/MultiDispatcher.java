package app.input;

import api.LinkResponse;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.Optional;

/**
 * Maps an Optional result. Kind 21 gives the stored fees, or no fees (an empty list) while none
 * are stored; kinds 13 and 26 give a Maybe of the value (empty when absent); kinds 22 and 23 (and
 * any other) emit the stored value and skip an empty Optional. Kind 8 takes the server's answer to
 * setting a mobile money account, its LinkResponse. Kind 16 takes a group of converted cards by
 * payment method: a Single of the method's entry with the group's first card as its card on file.
 */
public final class MultiDispatcher implements ej.h_2, io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 8) {
            return (LinkResponse) value;
        }
        if (kind == 16) {
            io.reactivex.rxjava3.observables.GroupedObservable group = (io.reactivex.rxjava3.observables.GroupedObservable) value;
            Object method = group.getKey();
            return group.firstOrError().map(card -> new commonutil.KeyValueEntry(method, card));
        }
        Optional result = (Optional) value;
        switch (kind) {
            case 13:
            case 26:
                return result.isPresent() ? Maybe.just(result.get()) : Maybe.empty();
            case 21:
                return result.orElse(Collections.emptyList());
            default:
                return result.isPresent() ? Observable.just(result.get()) : Observable.empty();
        }
    }
}
