package app.streams;

/** An action that does nothing: what a stream's completion runs when nothing is to be done. */
public final class NoOpAction implements io.reactivex.rxjava3.functions.Action {
    @Override
    public void run() {
    }
}
