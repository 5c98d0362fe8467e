package app.model2;

/**
 * A message carrying one optional value (null when absent).
 */
public class OptionalHolder {
    public Object value;
}
