package viewstate;

/**
 * Binding of a swipe control of a screen state.
 */
public class SwipeState {
}
