package app.state;

import subjects.OrderList;

/**
 * A stream its owner pushes events into; observers get only those pushed after they subscribed.
 */
public class EventSubject extends OrderList {
}
