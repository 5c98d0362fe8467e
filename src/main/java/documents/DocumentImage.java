package documents;

/**
 * An image attached to a driver document.
 */
public final class DocumentImage {
}
