package app.auth;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A request for a sign-in code: running is true while it is sent; refresh asks its screen to show
 * the request's state again.
 */
public final class CodeRequest {
    public boolean running;
    public final PublishSubject<CodeRequest> updates = PublishSubject.create();

    public void refresh() {
        updates.onNext(this);
    }
}
