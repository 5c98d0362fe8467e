package app.list;

import app.list.position.TimezoneIndex;

/**
 * A list view that can scroll to a position.
 */
public interface ListScroller {
    void scrollTo(TimezoneIndex position);
}
