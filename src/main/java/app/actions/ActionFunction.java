package app.actions;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.Optional;

/**
 * Maps a repository's Optional emission. Kind 20 gives the stored fees, or no fees (an empty
 * list) while none are stored; kinds 21 and 22 (and any other) emit the stored value and skip an
 * empty Optional.
 */
public final class ActionFunction implements ej.h_2, io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public ActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Optional stored = (Optional) value;
        switch (kind) {
            case 20:
                return stored.orElse(Collections.emptyList());
            default:
                return stored.isPresent() ? Observable.just(stored.get()) : Observable.empty();
        }
    }
}
