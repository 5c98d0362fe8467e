package app.model2;

/**
 * A message carrying one value.
 */
public class ValueHolder {
    public Object value;
}
