package app.base;

import app.reactive.AsyncStream;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Consumer;

/**
 * Shows the screens presenters ask for: each request goes to the host's observers, which show it,
 * and each result code the shown screen answers goes to the presenter's consumer.
 */
public final class ScreenHost {
    /** A request and the presenter it is for. */
    public static final class Shown {
        public final Object presenter;
        public final ScreenRequest request;

        public Shown(Object presenter, ScreenRequest request) {
            this.presenter = presenter;
            this.request = request;
        }
    }

    public final PublishSubject<Shown> requests = PublishSubject.create();

    /** The result codes the shown screen answers, each handed to the consumer first. */
    public AsyncStream present(Object presenter, ScreenRequest request, Consumer consumer) {
        // The answers are listened to before the request goes out, so none is missed.
        return AsyncStream.of(request.results.doOnNext(consumer::accept)
                .mergeWith(Completable.fromAction(() -> requests.onNext(new Shown(presenter, request)))));
    }
}
