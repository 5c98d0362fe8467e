package app.offerstats;

import app.tracking.TrackedEvent;

/**
 * An instant offer's answer not yet reported: its event, whether it was answered from the bubble,
 * and the answer code (1 not specified, 2 accept, 3 reject, 4 bid).
 */
public final class PendingAnswer {
    public final TrackedEvent event;
    public boolean viaBubble;
    public int answer = 1;

    public PendingAnswer(TrackedEvent event) {
        this.event = event;
    }
}
