package async;

/**
 * Stops the work it was given when its owner stops: a session hands it what it starts, and it ends
 * all of it at once.
 */
public class AbstractStopController {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable started = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** Keeps the work so that stop() ends it. */
    public void add(io.reactivex.rxjava3.disposables.Disposable work) {
        started.add(work);
    }

    /** Ends everything added so far; work added later runs until the next stop. */
    public void stop() {
        started.clear();
    }
}
