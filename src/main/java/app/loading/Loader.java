package app.loading;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A load whose view shows its state: ready is set once the data is in, and update asks the view to
 * show the loader again.
 */
public class Loader {
    public boolean ready;
    public final PublishSubject<Loader> updates = PublishSubject.create();

    public void update() {
        updates.onNext(this);
    }
}
