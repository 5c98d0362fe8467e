package navigation;

import java.util.ArrayList;

import app.location.LocationSender;

/**
 * Work on the location sender, by kind: 0 (the session has started) lets it send, and sends what
 * it buffered meanwhile.
 */
public final class ListenerAdapter implements ej.a_2 {
    public final LocationSender sender;
    public final int kind;

    public ListenerAdapter(LocationSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        sender.enabled = true;
        sender.buffering = false;
        ArrayList pending = sender.pendingLocations;
        sender.pendingLocations = null;
        if (pending != null) {
            sender.sendLocations(pending);
        }
    }
}
