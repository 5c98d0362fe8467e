package viewstate;

/**
 * State of a listener of a screen component.
 */
public class StateListener {
}
