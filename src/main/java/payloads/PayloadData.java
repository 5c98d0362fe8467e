package payloads;

/**
 * What a screen event carries.
 */
public class PayloadData {
    /** The id of the entity the event is about. */
    public Object id;
}
