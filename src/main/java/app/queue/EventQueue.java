package app.queue;

import java.util.ArrayList;

/**
 * Events waiting to be handled, oldest first.
 */
public final class EventQueue {
    public final ArrayList events = new ArrayList();
}
