package streams;

import emitters.ValueEmitter;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The producer of a single-value source (Single.create): it is handed an emitter for each
 * subscriber.
 */
public interface EmitterSubscriber<T> extends SingleOnSubscribe<T> {
    void subscribe(ValueEmitter<T> emitter);

    @Override
    default void subscribe(SingleEmitter<T> emitter) {
        subscribe(new ValueEmitter<>(emitter));
    }
}
