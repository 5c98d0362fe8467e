package app.model2;

/**
 * A response carrying a list of items (none when null).
 */
public class ItemsResponse extends ItemsResult {
}
