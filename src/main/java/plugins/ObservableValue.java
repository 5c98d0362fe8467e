package plugins;

import streams.SingleResult;

/**
 * Assembly hooks: each source passes through here as it is built.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    /** An error no one handled goes to RxJava's error handler. */
    public static void onUnhandledError(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    /** An error handed on for reporting goes to RxJava's error handler. */
    public static void onError(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    public static io.reactivex.rxjava3.core.Completable assembleCompletable(io.reactivex.rxjava3.core.Completable source) {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(source);
    }

    public static io.reactivex.rxjava3.core.Observable<Object> assembleStream(io.reactivex.rxjava3.core.ObservableSource<?> source) {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(
                io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) source));
    }

    public static io.reactivex.rxjava3.core.Maybe<Object> assembleMaybe(io.reactivex.rxjava3.core.MaybeSource<?> source) {
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(
                io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) source));
    }

    /** A newly built single, through the hook, as an AsyncResult. */
    public static app.reactive.AsyncResult assembleSingle(io.reactivex.rxjava3.core.SingleSource<?> source) {
        return app.reactive.AsyncResult.of(io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(
                io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) source)));
    }

    public static SingleResult onSingle(SingleResult source) {
        return source;
    }

    public static streams.EventStream onStream(streams.EventStream source) {
        return source;
    }

    public static io.reactivex.rxjava3.core.Completable onTask(io.reactivex.rxjava3.core.Completable source) {
        return source;
    }
}
