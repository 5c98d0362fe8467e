package app.stop;

/**
 * A request about one stop of a route (null when it has none).
 */
public class StopInfo {
    public Object stop;
}
