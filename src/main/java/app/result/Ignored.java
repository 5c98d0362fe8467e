package app.result;

/**
 * The outcome of a step whose failure is ignored: one shared value that stands for "nothing to
 * do".
 */
public final class Ignored {
    public static final Ignored INSTANCE = new Ignored();

    private Ignored() {
    }

    @Override
    public String toString() {
        return "Ignored";
    }
}
