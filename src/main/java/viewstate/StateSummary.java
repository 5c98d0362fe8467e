package viewstate;

/**
 * State of a summary of a screen component.
 */
public class StateSummary {
}
