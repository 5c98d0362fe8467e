/*
 * Runs each newly built RxJava source through RxJavaPlugins.onAssembly, which returns the source
 * unchanged unless an assembly hook is installed, then wraps what comes back in the app's
 * Completion, Task or EventStream type.
 */
package hooks;

import app.stream.EventStream;
import async.Completion;
import async.Task;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Passes each newly built piece of session work through RxJava's assembly hooks.
 */
public final class Hooks {
    private Hooks() {
    }

    public static Completion onCompletion(Completable completion) {
        return Completion.from(RxJavaPlugins.onAssembly(completion));
    }

    public static Task onMaybe(Maybe<Object> maybe) {
        return Task.from(RxJavaPlugins.onAssembly(maybe));
    }

    /**
     * Takes the same steps as onMaybe: a Maybe in, through the hook, a Task out.
     */
    public static Task onTask(Maybe<Object> task) {
        return Task.from(RxJavaPlugins.onAssembly(task));
    }

    public static EventStream onStream(Observable<Object> stream) {
        return EventStream.wrap(RxJavaPlugins.onAssembly(stream));
    }
}
