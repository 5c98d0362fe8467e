package app.model2;

/**
 * A stop of a ride and its state.
 */
public class StopInfo {
    public Object state;
}
