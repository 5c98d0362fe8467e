// Stand-in for fj.a_2 (the subscription handle RxJava's Completable subscribe() returns, under its shrunk name): a Disposable.
package fj;

public interface a_2 extends cj.c_2 {

    /** Whether the subscription has ended, by completion, failure or disposal (shrunk isDisposed()). */
    default boolean e() {
        return isDisposed();
    }
}
