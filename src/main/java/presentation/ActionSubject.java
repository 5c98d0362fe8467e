package presentation;

/**
 * An action of a view model that the view triggers (a button press).
 */
public class ActionSubject {
}
