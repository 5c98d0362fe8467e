package hooks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import streams.Deferred;

/**
 * Assembly hooks: each source passes through here as it is built. The wrap methods hand a new
 * source to RxJava's assembly hooks and give back the source of the same type (with no hook set,
 * the source itself).
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static Deferred assemble(Deferred source) {
        return source;
    }

    /** A newly built mapping of one value, through the hook, as the Deferred of its value. */
    public static Deferred assemble(operators.MapOperator source) {
        return Deferred.from(RxJavaPlugins.onAssembly(source).toSingle());
    }

    /** A newly built task of the pipeline, through the hook. */
    public static async.Task task(io.reactivex.rxjava3.core.MaybeSource<?> source) {
        return async.Task.from(RxJavaPlugins.onAssembly(Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) source)));
    }

    /** A newly built completion of the pipeline, through the hook. */
    public static async.Completion completion(io.reactivex.rxjava3.core.CompletableSource source) {
        return async.Completion.from(RxJavaPlugins.onAssembly(Completable.wrap(source)));
    }

    /** A newly built deferred result (assemble, as the pipeline's providers call it). */
    public static Deferred deferred(Deferred source) {
        return assemble(source);
    }

    public static reactive.ValueSource onAssembly(reactive.ValueSource source) {
        return reactive.ValueSource.wrap(RxJavaPlugins.onAssembly(source));
    }

    public static <T extends Single> T wrapSingle(T source) {
        return (T) RxJavaPlugins.onAssembly(source);
    }

    public static <T extends Observable> T wrapObservable(T source) {
        return (T) RxJavaPlugins.onAssembly(source);
    }

    /** A newly built stream operator, through the hook, as the app's Observable. */
    public static reactive.Observable wrapObservable(rxcore.StateMachine source) {
        return new reactive.Observable(RxJavaPlugins.onAssembly(Observable.wrap(source)));
    }

    /** A newly built event stream, through the hook, as an EventStream. */
    /** Passes a new event stream through RxJava's assembly hook; what the hook hands back is one too. */
    public static streams.EventStream assembleEvents(streams.EventStream source) {
        Observable<Object> hooked = RxJavaPlugins.onAssembly(source);
        return hooked instanceof streams.EventStream ? (streams.EventStream) hooked : new streams.EventStream() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                hooked.subscribe(observer);
            }
        };
    }

    public static app.stream.EventStream of(io.reactivex.rxjava3.core.ObservableSource<?> source) {
        return app.stream.EventStream.wrap(RxJavaPlugins.onAssembly(Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) source)));
    }

    public static <T extends Maybe> T wrapMaybe(T source) {
        return (T) RxJavaPlugins.onAssembly(source);
    }

    public static <T extends Flowable> T wrapFlowable(T source) {
        return (T) RxJavaPlugins.onAssembly(source);
    }

    public static <T extends Completable> T wrapCompletable(T source) {
        return (T) RxJavaPlugins.onAssembly(source);
    }

    /** Hands an error that no observer can take to RxJava's global error handler. */
    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** The bytes a Base64 text encodes. */
    public static byte[] decodeBase64(String value) {
        return android.util.Base64.decode(value, android.util.Base64.DEFAULT);
    }
}
