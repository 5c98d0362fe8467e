package commonutil;

/**
 * A dialog became visible or hidden.
 */
public final class VisibilityChange {
    public final Object request;
    public final Boolean visible;

    public VisibilityChange(Object request, Boolean visible) {
        this.request = request;
        this.visible = visible;
    }
}
