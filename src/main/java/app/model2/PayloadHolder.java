package app.model2;

/**
 * A message carrying its payload.
 */
public class PayloadHolder {
    public Object value;
}
