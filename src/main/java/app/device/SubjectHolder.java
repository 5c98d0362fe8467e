package app.device;

import io.reactivex.rxjava3.subjects.CompletableSubject;

/** Signals the app waits on: playServicesReady completes once Play services were found usable. */
public final class SubjectHolder {
    public static final CompletableSubject playServicesReady = CompletableSubject.create();

    private SubjectHolder() {
    }
}
