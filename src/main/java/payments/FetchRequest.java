package payments;

/**
 * The body of a fetch request: it carries no fields.
 */
public final class FetchRequest {
}
