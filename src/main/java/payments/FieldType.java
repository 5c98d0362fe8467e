package payments;

/** What kind of value a form field holds. */
public enum FieldType {
    TEXT,
    IMAGE,
}
