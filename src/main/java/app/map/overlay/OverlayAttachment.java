package app.map.overlay;

/**
 * One attachment of an overlay controller to a map. OverlayController marks it cancelled before
 * it replaces or drops it.
 */
public final class OverlayAttachment {
    /** The OverlayController that made this attachment. */
    public final Object controller;
    public boolean cancelled;

    public OverlayAttachment(Object controller) {
        this.controller = controller;
    }
}
