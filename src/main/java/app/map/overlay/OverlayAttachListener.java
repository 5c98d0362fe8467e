/*
 * Receives the OverlayAttachment that setAttachment creates for each non-null listener.
 */
package app.map.overlay;

public interface OverlayAttachListener {
    void attach(OverlayAttachment attachment);
}
