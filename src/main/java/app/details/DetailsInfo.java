package app.details;

/**
 * A message carrying one detail value (null when absent).
 */
public class DetailsInfo {
    public Object value;
}
