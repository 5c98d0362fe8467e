// Stand-in for Compose's bring-into-view animation state (under a short name): the scroll distance still to go.
package app.ui.handlers;

public final class ScrollResult {
    public float target;
}
