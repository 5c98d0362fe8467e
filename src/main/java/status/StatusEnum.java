package status;

/**
 * The kind of a status.
 */
public enum StatusEnum {
}
