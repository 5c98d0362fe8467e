// Stand-in for bj.f_2 (RxJava's Flowable under its shrunk name): a holds the default buffer size (shrunk bufferSize()), from RxJava 3.
package bj;

public abstract class f_2 extends io.reactivex.rxjava3.core.Flowable<Object> {
    /** The default buffer and prefetch size of the operators. */
    public static final int a = bufferSize();
}
