package state;

/**
 * Binding that a screen state writes values into.
 */
public class StateSink {
}
