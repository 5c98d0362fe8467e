// Stand-in for Bj.d_2 (an RxJava subscription container under its shrunk name): SessionManager only creates one, so it holds a CompositeDisposable and nothing is called on it yet.
package Bj;

public final class d_2 {
    public final io.reactivex.rxjava3.disposables.CompositeDisposable composite = new io.reactivex.rxjava3.disposables.CompositeDisposable();
}
