package lists;

/**
 * A list view a binding can scroll to a position (a swipe target).
 */
public interface ScrollableList {
    void scroll(items.SwipeTarget target);
}
