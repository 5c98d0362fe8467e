// Stand-in for y3.m_2 (a shrunk helper class merging RxJava's assembly hooks with Kotlin's Result check): A/C/D/E pass a new Completable/Maybe/Observable/Single through RxJava 3's assembly hook, J rethrows a failed kotlin.Result.
package y3;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Passes each new Completable, Maybe, Observable or Single through RxJava's onAssembly hook and
 * returns the result; when the hook gives something outside the bj type, it is wrapped in a bj
 * subclass that forwards each subscription to it. f builds a failed kotlin.Result, and J rethrows
 * one.
 */
public final class m_2 {

    private m_2() {
    }

    public static bj.a_2 A(bj.a_2 source) {
        Completable hooked = RxJavaPlugins.onAssembly(source);
        if (hooked instanceof bj.a_2) {
            return (bj.a_2) hooked;
        }
        return new bj.a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                hooked.subscribe(observer);
            }
        };
    }

    public static bj.h_2 C(bj.h_2 source) {
        Maybe<Object> hooked = RxJavaPlugins.onAssembly(source);
        if (hooked instanceof bj.h_2) {
            return (bj.h_2) hooked;
        }
        return new bj.h_2() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                hooked.subscribe(observer);
            }
        };
    }

    public static bj.m_2 D(bj.m_2 source) {
        Observable<Object> hooked = RxJavaPlugins.onAssembly(source);
        if (hooked instanceof bj.m_2) {
            return (bj.m_2) hooked;
        }
        return new bj.m_2() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                hooked.subscribe(observer);
            }
        };
    }

    public static bj.t_2 E(bj.t_2 source) {
        Single<Object> hooked = RxJavaPlugins.onAssembly(source);
        if (hooked instanceof bj.t_2) {
            return (bj.t_2) hooked;
        }
        return new bj.t_2() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                hooked.subscribe(observer);
            }
        };
    }

    /** A failed kotlin.Result holding the exception (createFailure). */
    public static Object f(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Throws the exception a failed kotlin.Result holds; any other value passes.
     */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
