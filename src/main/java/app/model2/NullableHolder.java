package app.model2;

/**
 * A message carrying one value that may be missing (null).
 */
public class NullableHolder {
    public Object value;
}
