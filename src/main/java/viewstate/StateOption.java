package viewstate;

/**
 * State of an option of a screen component.
 */
public class StateOption {
}
