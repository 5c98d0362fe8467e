package app.rx.observers;

/**
 * Hands each value to onNext and the terminal error to onError (both plain consumers); disposing it
 * stops delivery. The consumer observer jj.i_2 under the name its callers use.
 */
public final class Subscriber extends jj.i_2 {

    public Subscriber(ej.f_2 onNext, ej.f_2 onError) {
        super(onNext, onError);
    }
}
