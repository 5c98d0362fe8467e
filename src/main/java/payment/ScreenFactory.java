package payment;

import app.dispatch8.Presenter;
import handlers.ResultHandler;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.subjects.PublishSubject;
import requests.ScreenRequest;

/**
 * Shows the payment pages that presenters ask for, one at a time.
 */
public final class ScreenFactory {
    /** The pages asked for, in order, for the screen host to show. */
    public final PublishSubject<ScreenRequest> requests = PublishSubject.create();
    /** The page shown now and the presenter it is for; null when none is. */
    public ScreenRequest current;
    public Presenter owner;

    /** Shows the request's page for the presenter; completes as the handler takes the page's outcome. */
    public bj.a_2 start(Presenter presenter, ScreenRequest request, ResultHandler handler) {
        Completable shown = Completable.defer(() -> {
            owner = presenter;
            current = request;
            requests.onNext(request);
            return request.result.flatMapCompletable(outcome -> (CompletableSource) handler.apply(outcome));
        });
        return new bj.a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                shown.subscribe(observer);
            }
        };
    }
}
