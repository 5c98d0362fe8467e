package presentation;

/**
 * An on/off signal of a view model that the view shows.
 */
public class SignalSubject {
}
