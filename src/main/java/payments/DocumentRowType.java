package payments;

/**
 * The kind of a row of the documents list; its layout is chosen by its rank.
 */
public enum DocumentRowType {
}
