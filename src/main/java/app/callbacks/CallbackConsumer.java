package app.callbacks;

import app.base.ScreenRequest;
import app.screens.ScreenPresenter;

/** A presenter's consumer by kind: 8 hands each session event for the request to the request's results. */
public final class CallbackConsumer implements ej.f_2 {
    public final int kind;
    public final ScreenPresenter presenter;
    public final ScreenRequest request;

    public CallbackConsumer(int kind, ScreenPresenter presenter, ScreenRequest request) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void accept(Object event) {
        request.results.onNext(event);
    }
}
