// Stand-in for cj.c_2 (RxJava's Disposable under its shrunk name): a real RxJava 3 Disposable.
package cj;

public interface c_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
