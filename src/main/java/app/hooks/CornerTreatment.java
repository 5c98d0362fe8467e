package app.hooks;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.reactive.AsyncResult;
import app.reactive.AsyncStream;

/**
 * How a shape's corner is drawn. Its static members pass new streams and results through
 * RxJava's assembly hooks.
 */
public class CornerTreatment {

    public static AsyncStream onStreamAssembly(AsyncStream stream) {
        return AsyncStream.of(RxJavaPlugins.onAssembly(stream.toObservable()));
    }

    public static AsyncResult onResultAssembly(AsyncResult result) {
        return AsyncResult.of(RxJavaPlugins.onAssembly(result));
    }
}
