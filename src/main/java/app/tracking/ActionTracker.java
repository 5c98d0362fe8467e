package app.tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the user's actions by code, in the order they happen.
 */
public final class ActionTracker implements Tracker {
    public final List<Integer> tracked = new ArrayList<>();

    public void track(int action) {
        tracked.add(action);
    }
}
