package records;

/**
 * A driver's document as it is stored.
 */
public class DocumentRecord {
}
