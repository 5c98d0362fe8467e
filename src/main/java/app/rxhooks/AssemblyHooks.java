package app.rxhooks;

import app.stream.EventStream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Passes a newly built stream through RxJava's assembly hook, as an EventStream. */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static EventStream wrap(Observable<Object> stream) {
        return EventStream.wrap(RxJavaPlugins.onAssembly(stream));
    }
}
