package app.predicates;

/**
 * Decides, by kind, which errors end a Completable as if it had completed: kind 4 (the job board's
 * settings update, whose failure the screen shows through its own progress) takes every error.
 */
public final class CompletionFilter implements ej.i_2 {
    public final int kind;

    public CompletionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object error) {
        switch (kind) {
            case 4:
                return true;
            default:
                return false;
        }
    }
}
