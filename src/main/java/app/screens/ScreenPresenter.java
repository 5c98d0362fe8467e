package app.screens;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** A screen's presenter: the subscriptions it cancels when it goes. */
public abstract class ScreenPresenter {
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Shows that following the session failed. */
    public abstract void showError(Throwable error);
}
