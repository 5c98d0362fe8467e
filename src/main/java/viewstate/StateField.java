package viewstate;

/**
 * State of a field of a screen component.
 */
public class StateField {
}
