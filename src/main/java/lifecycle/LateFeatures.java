package lifecycle;

/**
 * The feature set registered after the framework onCreate and the afterCreate stage.
 */
public final class LateFeatures {
    public static final LateFeatures instance = new LateFeatures();

    private LateFeatures() {
    }
}
