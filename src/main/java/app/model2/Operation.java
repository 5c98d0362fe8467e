package app.model2;

/**
 * The kind of an operation.
 */
public enum Operation {
}
