package results;

/**
 * A wallet top-up went through.
 */
public final class TopUpSuccess {
    public static final TopUpSuccess INSTANCE = new TopUpSuccess();

    private TopUpSuccess() {
    }
}
